/*
 * Observes the post detail user data for the detail fragment.
 */
package app.community.callbacks;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.community.CommunityPostDetailFragment;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class PostDetailUserObserver<T> implements Observer<Userdata> {
    public final CommunityPostDetailFragment fragment;

    public PostDetailUserObserver(CommunityPostDetailFragment communityPostDetailFragment) {
        this.fragment = communityPostDetailFragment;
    }

    /**
     * Null values are ignored; for a non-null user the only effect is a null check on the fragment
     * reference, which throws if the fragment is missing and otherwise changes nothing.
     */
    @Override
    public void onChanged(Userdata userdata) {
        if (userdata != null) {
            CommunityPostDetailFragment communityPostDetailFragment = this.fragment;
            Objects.requireNonNull(communityPostDetailFragment);
        }
    }
}
