/*
 * Keeps the views of a post card as fields and declares setPost for a subclass to fill them from a
 * Post. The bound Post sits in the public post field, which getPost reads back, while
 * getPostUpdateRecycler returns the categories list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.entity.firestore.Post;

public abstract class PostBaseBinding extends ViewDataBinding {

    public final ImageView authorIcon;
    public final TextView authorTxt;
    public final MaterialCardView cardView;
    public final TextView commentsTxt;
    public final TextView dateTxt;
    public final TextView descriptionTxt;
    public final RecyclerView categoriesList;
    public final ImageView thumbnailImg;
    public final TextView likesTxt;
    /**
     * Returned as-is by getPost. Nothing in this class writes it, so it stays null until it is set
     * elsewhere.
     */
    public Post post;

    public PostBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView authorIcon, TextView authorTxt, MaterialCardView cardView, TextView commentsTxt, TextView dateTxt, TextView descriptionTxt, RecyclerView categoriesList, TextView titleTxt, ImageView thumbnailImg, TextView likesTxt) {
        super(bindingComponent, view, localFieldCount);
        this.authorIcon = authorIcon;
        this.authorTxt = authorTxt;
        this.cardView = cardView;
        this.commentsTxt = commentsTxt;
        this.dateTxt = dateTxt;
        this.descriptionTxt = descriptionTxt;
        this.categoriesList = categoriesList;
        this.thumbnailImg = thumbnailImg;
        this.likesTxt = likesTxt;
    }

    /**
     * Subclass hook for binding a new Post; whether it updates the post field is up to the
     * implementation.
     */
    public abstract void setPost(Post post2);

    // names FirestorePagingAdapterHelper reads (Kotlin properties)
    public Post getPost() { return post; }
    public RecyclerView getPostUpdateRecycler() { return categoriesList; }
}
