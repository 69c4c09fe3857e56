/*
 * Reloads the community feed on a swipe-to-refresh, but only once the fragment holds user data.
 */
package app.community.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.community.CommunityFragment;

public final class CommunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CommunityFragment fragment;

    public CommunityRefreshListener(CommunityFragment communityFragment) {
        this.fragment = communityFragment;
    }

    /**
     * The server flag is stored before loadPosts runs so that the load already sees it; without
     * user data the gesture does nothing.
     */
    @Override
    public final void onRefresh() {
        if (this.fragment.userdata != null) {
            PreferenceStore.INSTANCE.putBoolean(Preferences.GetFirebaseFromServer, true);
            CommunityFragment.loadPosts(this.fragment);
        }
    }
}
