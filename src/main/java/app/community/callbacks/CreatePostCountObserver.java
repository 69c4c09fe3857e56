/*
 * Shows how many items are selected for a new post by writing the observed list's size into the
 * create-post binding.
 */
package app.community.callbacks;

import com.ralrotec.ralrotec.ui.community.CommunityCreatePostFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class CreatePostCountObserver<T> implements Observer {
    public final CommunityCreatePostFragment fragment;

    public CreatePostCountObserver(CommunityCreatePostFragment communityCreatePostFragment) {
        this.fragment = communityCreatePostFragment;
    }

    /**
     * A null value or a non-List value throws here; an empty list shows a count of 0.
     */
    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        CommunityCreatePostFragment.getBinding(this.fragment).setPostCount(list.size());
    }
}
