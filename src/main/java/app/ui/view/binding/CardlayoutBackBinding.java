/*
 * Binds a flashcard's back side: the card's back text and category go to two text views, and an
 * image resource goes with the image view to ViewUtilsKt.loadRandomImage. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and calls requestRebind. executeBindings
 * later takes and clears the bits and rewrites only the views whose bit is set. Bit 0x1 belongs to
 * the flashcard, 0x2 to the image resource and 0x8 to invalidateAll. setSide sets no bit, so a new
 * side never causes a rebind.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FlashcardBackBaseBinding;
import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class CardlayoutBackBinding extends FlashcardBackBaseBinding {

    /**
     * Maps the views that carry only an id to slots 4 to 9 of the bindings array. mapBindings
     * fills slots 0 to 3 from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_background, 4);
        sViewsWithIds.put(R.id.back_backgroundImageDelete, 5);
        sViewsWithIds.put(R.id.word_delete_txt, 6);
        sViewsWithIds.put(R.id.back_backgroundImageEdit, 7);
        sViewsWithIds.put(R.id.word_edit_txt, 8);
        sViewsWithIds.put(R.id.back_foreground, 9);
    }

    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set, so a binding is pending from creation. The constructor's
     * invalidateAll narrows this to 0x8.
     */
    public long mDirtyFlags = -1L;

    public CardlayoutBackBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the back text, category and image at 1 to 3, and the six
        // id-mapped views at 4 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CardlayoutBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.backText.setTag(null);
        this.backCategory.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This tag on the root is what DataBindingUtil.getBinding reads to find this binding from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (8 == variableId) {
            setImageRes((Integer) variable);
        }
        else if (39 == variableId) {
            setSide((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlashcard(Flashcard flashcard) {
        this.mFlashcard = flashcard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setImageRes(int imageRes) {
        this.mImageRes = imageRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    // not bound in this layout
    @Override
    public void setSide(int side) {
        this.mSide = side;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Flashcard flashcard = this.mFlashcard;
        int imageRes = this.mImageRes;
        String flashcardBack = null;
        String flashcardCategory = null;
        // Example: after setImageRes alone the flags are 0x2. Since 0x2 & 0x9 is 0, both texts
        // stay as they were, while 0x2 & 0xA is nonzero, so only the image reloads. A null
        // flashcard writes null into both texts.
        if ((dirtyFlags & 0x9L) != 0) {
            if (flashcard != null) {
                flashcardBack = flashcard.getBack();
                flashcardCategory = flashcard.getCategory();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backText, flashcardBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backCategory, flashcardCategory);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            ViewUtilsKt.loadRandomImage(this.backImage, imageRes);
        }
    }
}
