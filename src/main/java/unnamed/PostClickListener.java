/*
 * Forwards a click on a feed item to the post callback of the paging helper, passing the post
 * bound with the listener.
 */
package unnamed;

import android.view.View;

import com.ralrotec.ralrotec.entity.firestore.Post;
import com.ralrotec.ralrotec.ui.community.adapters.FirestorePagingAdapterHelper;

// The feed's per-item click dispatcher: 0 standard post, 1 package, 4 update post = open; 2 = get the package's cards; 3 = practise it
public final class PostClickListener implements View.OnClickListener {
    public final int id;
    public final FirestorePagingAdapterHelper helper;
    public final Post post;

    public PostClickListener(int id, FirestorePagingAdapterHelper helper, Post post) {
        this.id = id;
        this.helper = helper;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        // Only 2 and 3 differ, going to onPostEdited and onPostDeleted; any other id, whether 0,
        // 1, 4 or unknown, opens the post.
        switch (this.id) {
            case 2:
                // The callback is fetched at click time, so the helper's current one is used.
                this.helper.getPostCallback().onPostEdited(this.post);
                return;
            case 3:
                this.helper.getPostCallback().onPostDeleted(this.post);
                return;
            default:
                this.helper.getPostCallback().onPostOpened(this.post);
        }
    }
}
