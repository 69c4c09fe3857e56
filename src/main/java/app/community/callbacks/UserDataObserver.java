/*
 * Reacts to the current user's data by storing it on the community fragment, loading the posts and
 * showing the user's current topic in the create-post name field.
 */
package app.community.callbacks;

import android.util.Log;
import android.widget.TextView;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.community.CommunityFragment;

import n0.p.b.j;

public final class UserDataObserver implements androidx.lifecycle.Observer<Userdata> {
    public final CommunityFragment fragment;

    public UserDataObserver(CommunityFragment communityFragment) {
        this.fragment = communityFragment;
    }

    @Override
    public void onChanged(Userdata userdata) {
        Userdata value = userdata;
        // A missing user is replaced by a local offline profile so that the feed can still load,
        // which also lets the refresh listener work.
        if (value == null) {
            value = new Userdata(1, 0, 0, "default", "", "", "Offline user", "0,0,0,0,0,0,0,0,0,0,0,0", "Offline user");
        }
        this.fragment.userdata = value;
        // Any exception from loading posts or reading the binding switches the screen to its empty
        // state and is logged.
        try {
            CommunityFragment.loadPosts(this.fragment);
            TextView nameText = CommunityFragment.getBinding(this.fragment).communityCreateName;
            j.d(nameText, "binding.communityCreateName");
            Userdata current = this.fragment.userdata;
            if (current != null) {
                nameText.setText(current.getCurrentTopic());
                return;
            }
            // Reached only when userdata is cleared again during loadPosts.
            j.k("userdata");
        } catch (Exception e) {
            CommunityFragment.getBinding(this.fragment).setEmptyVisible(true);
            Log.d("CommunityFragment", "Error loading posts " + e.getMessage());
            return;
        }
        // This throw lies outside the try, so it ends the callback with an exception instead of
        // showing the empty state.
        throw null;
    }
}
