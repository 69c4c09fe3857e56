/*
 * Declares the open, edit and delete callbacks for one post item.
 */
package app.callback;

import com.ralrotec.ralrotec.entity.firestore.Post;

public interface PostActionListener {
    // Per Item Callbacks
    void onPostOpened(Post post);
    void onPostEdited(Post post);
    void onPostDeleted(Post post);
}
