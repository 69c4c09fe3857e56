/*
 * Gives typed access to a community post that offers a flashcard package: author and time,
 * content, package image, get and quiz buttons, a see-all link and a count, all inside one card
 * layout. The post reaches it through setPost, and alias getters expose some views under other
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.entity.firestore.Post;

// item_flashcard_package: a community post that offers a flashcard package
public abstract class PostBaseBinding2 extends ViewDataBinding {
    public final TextView userText;
    public final TextView timeText;
    public final TextView contentText;
    public final MaterialButton packageGetBtn;
    public final ImageView packageImage;
    public final MaterialButton packageQuizBtn;
    public final TextView packageSeeAll;
    public final TextView countText;
    public final ConstraintLayout postCard;
    public Post mPost;

    public PostBaseBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView userText, TextView timeText, TextView contentText, MaterialButton packageGetBtn,
            ImageView packageImage, MaterialButton packageQuizBtn, TextView packageSeeAll, TextView countText,
            ConstraintLayout postCard) {
        super(bindingComponent, root, localFieldCount);
        this.userText = userText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.packageGetBtn = packageGetBtn;
        this.packageImage = packageImage;
        this.packageQuizBtn = packageQuizBtn;
        this.packageSeeAll = packageSeeAll;
        this.countText = countText;
        this.postCard = postCard;
    }

    /**
     * A concrete subclass supplies this; getPost below reads mPost, which stays null until
     * something stores a post there.
     */
    public abstract void setPost(Post post);

    // names FirestorePagingAdapterHelper reads (Kotlin properties)
    public Post getPost() { return mPost; }
    /**
     * packageCategory is countText, rootLayout is postCard and likeButton is packageGetBtn; each
     * alias returns the same object, so a listener set on likeButton is the get button's.
     */
    public TextView getPackageCategory() { return countText; }
    public ConstraintLayout getRootLayout() { return postCard; }
    public MaterialButton getLikeButton() { return packageGetBtn; }
}
