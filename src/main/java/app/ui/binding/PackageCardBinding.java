/*
 * Binds a firestore Post to a package card. setPost stores it, marks dirty bit 0x2 and requests a
 * rebind, and executeBindings later fills four text views from the post's category, flashcard
 * total, description and title. invalidateAll sets bit 0x4 to force the same update on the first
 * pass. The view fields live in the superclass and are filled from the ten-slot array that
 * mapBindings returns.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.Post;

public class PackageCardBinding extends PostBaseBinding2 {

    /**
     * Ids fill slots 5 to 9; slots 0 to 4 are the root card and the four bound text views, whose
     * tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.postCard, 5);
        sViewsWithIds.put(R.id.packageImage, 6);
        sViewsWithIds.put(R.id.packageSeeAll, 7);
        sViewsWithIds.put(R.id.packageGetBtn, 8);
        sViewsWithIds.put(R.id.packageQuizBtn, 9);
    }

    public final MaterialCardView rootCard;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public PackageCardBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9 used by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PackageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (MaterialButton) bindings[8]
                , (ImageView) bindings[6]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[5]
        );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.userText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.countText.setTag(null);

        // Stores this binding on the root view so it can be fetched from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x6 mask in executeBindings, so the first pass sets all four
            // texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setPost mark a new
            // bit for the next pass rather than be erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = this.mPost;

        // 0x6 joins the post bit 0x2 with the full-rebind bit 0x4.
        long dynamicCategoryBits = dirtyFlags & 0x6L;
        String dynamicCategory = null;
        int pTotalFlashcards = 0;
        String pTitle = null;
        String pDescription = null;
        String totalWords = null;
        if (dynamicCategoryBits != 0) {
            // A null post leaves every string null and the total at 0, so the count label still
            // reads "0 words"; a total of 12 gives "12 words".
            if (post != null) {
                // read post.category
                dynamicCategory = post.getCategory();
                // read post.totalFlashcards
                pTotalFlashcards = post.getTotalFlashcards();
                // read post.title
                pTitle = post.getTitle();
                // read post.description
                pDescription = post.getDescription();
            }
            // read (post.totalFlashcards) + (" words")
            totalWords = Integer.toString(pTotalFlashcards) + " words";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // View names differ from their content: userText gets the category, timeText the word
            // count, contentText the description and countText the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, dynamicCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, totalWords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, pDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, pTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPost(Post post) {
        this.mPost = post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 33 is the id setVariable routes to setPost.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setPost((Post) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero field count given to the superclass,
        // so field changes never cause a rebind.
        return false;
    }
}
