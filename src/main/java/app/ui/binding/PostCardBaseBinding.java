/*
 * Gives typed access to a community post card: author icon and name, title, description, counts of
 * likes, comments, flashcards and categories, and a topic row with image and text. The post is set
 * through the abstract setPost and read back through getPost.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.entity.firestore.Post;

// item_community_post: a community post as a card
public abstract class PostCardBaseBinding extends ViewDataBinding {
    public final ImageView authorIcon;
    public final TextView authorTxt;
    public final MaterialCardView cardView;
    public final TextView commentsTxt;
    public final TextView descriptionTxt;
    public final TextView likesTxt;
    public final TextView titleTxt;
    public final TextView flashcardsTxt;
    public final TextView categoriesTxt;
    public final LinearLayout topicLayout;
    public final ImageView topicImage;
    public final TextView topicTxt;
    /**
     * Named post rather than mPost; the constructor leaves it null, so getPost returns null until
     * a subclass stores a post.
     */
    public Post post;

    /**
     * Nine TextViews and several ImageViews are passed by position, so a swapped pair compiles;
     * the order must follow the fields.
     */
    public PostCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView authorIcon, TextView authorTxt, MaterialCardView cardView, TextView commentsTxt,
            TextView descriptionTxt, TextView likesTxt, TextView titleTxt, TextView flashcardsTxt,
            TextView categoriesTxt, LinearLayout topicLayout, ImageView topicImage, TextView topicTxt) {
        super(bindingComponent, root, localFieldCount);
        this.authorIcon = authorIcon;
        this.authorTxt = authorTxt;
        this.cardView = cardView;
        this.commentsTxt = commentsTxt;
        this.descriptionTxt = descriptionTxt;
        this.likesTxt = likesTxt;
        this.titleTxt = titleTxt;
        this.flashcardsTxt = flashcardsTxt;
        this.categoriesTxt = categoriesTxt;
        this.topicLayout = topicLayout;
        this.topicImage = topicImage;
        this.topicTxt = topicTxt;
    }

    public abstract void setPost(Post post);

    public Post getPost() { return post; }
}
