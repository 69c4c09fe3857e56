/*
 * Binds a Post to a detail card. setPost, or setVariable with id 33, stores the post, sets dirty
 * bit 2 and schedules a rebind. executeBindings then copies the post's author, date, title,
 * counters and category into text views, the author avatar and a topic thumbnail. Two masks split
 * the work: 7 covers the avatar and 6 the other fields, and invalidateAll's bit 4 falls in both.
 * The dirty flags, read and reset under a lock, are the only state passed between the setters and
 * the rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.Post;

import java.util.Date;

public class PostDetailBinding3 extends PostBaseBinding {

    // region # VIEW BINDING

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are found by view id instead of layout tags; with tagged slots 0 to 7 they
        // make the ten entries requested from mapBindings.
        sViewsWithIds.put(R.id.tagPostType, 8);
        sViewsWithIds.put(R.id.postUpdateRecycler, 9);
    }

    public long mDirtyFlags = -1L;

    public PostDetailBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private PostDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (MaterialCardView) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (RecyclerView) bindings[9],
                (TextView) bindings[8],
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        this.authorIcon.setTag(null);

        this.authorTxt.setTag(null);

        this.cardView.setTag(null);

        this.commentsTxt.setTag(null);

        this.descriptionTxt.setTag(null);

        this.likesTxt.setTag(null);

        this.thumbnailImg.setTag(null);

        this.dateTxt.setTag(null);

        // Storing the binding on the root lets data binding retrieve it from the view;
        // invalidateAll then sets bit 4 so the first pass binds every field from the current post.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // endregion


    // region # OVERRIDE METHODS

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Locals start as null or zero, so a null post binds null strings and zero counts.
        String authorIconString = null;
        Date createdData = null;
        String authNameString = null;
        int likesCounter = 0;
        String categoryString = null;
        String titleString = null;
        String likesText = null;
        String commentText = null;
        int counterInt = 0;
        Post postObj = this.post;

        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 7L) != 0L) {
                // With a null post, the avatar loader is called with a null name.
                if (postObj != null) {
                    authorIconString = postObj.getAuthorIcon();
                }
            }
        }
        // Bit 2 (setPost) or bit 4 (invalidateAll) reaches here; for example, flags 2 give 2 & 6 =
        // 2, so every text field and the thumbnail are rebuilt.
        if ((dirtyFlags & 6L) != 0L) {
            if (postObj != null) {
                categoryString = postObj.getCategory();

                titleString = postObj.getTitle();
                createdData = postObj.getDate();
                authNameString = postObj.getAuthorName();
                likesCounter = postObj.getLikesCounter();
                counterInt = postObj.getComments();
            }
            // Counters are turned into decimal strings even without a post, so likes and comments
            // then show "0".
            likesText = Integer.toString(likesCounter);
            commentText = Integer.toString(counterInt);
        }

        //  binding
        if ((dirtyFlags & 7L) != 0L) {
            ViewUtilsKt.loadAvatarByName(this.authorIcon, authorIconString);
        }
        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTxt, authNameString);
            // The author text view first gets the author name and is then passed to setTimeAgoText
            // with the post date, so whatever that helper writes lands after the name.
            ViewUtilsKt.setTimeAgoText(this.authorTxt, createdData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsTxt, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTxt, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesTxt, likesText);
            // The thumbnail icon is chosen from the category string, the same value written to
            // dateTxt on the next line.
            com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.thumbnailImg, categoryString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, categoryString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only bit 4, which lies inside both masks, so
            // the next pass rebinds the avatar and all fields.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setPost(Post post) {
        this.post = post;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 33 is the same id that setVariable accepts for the post.
        notifyPropertyChanged(33);
        requestRebind();
    }
// endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the binding was built with zero observable local
        // fields.
        return false;
    }
}
