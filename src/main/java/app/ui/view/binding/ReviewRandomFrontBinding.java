/*
 * Binds the front face of a review card: the flashcard's front text goes to one text view, and an
 * image resource is handed with the image view to ViewUtilsKt.loadRandomImage. Each setter marks
 * its bit under the object lock and then calls requestRebind: 0x1 for the flashcard and 0x2 for
 * the image. invalidateAll marks 0x4 the same way. executeBindings reads the bits once and updates
 * only the affected views.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FlashcardCardBaseBinding;
import app.util.ViewUtilsKt;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class ReviewRandomFrontBinding extends FlashcardCardBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frontCategory, 3);
    }

    public final MaterialCardView rootCard;
    public long mDirtyFlags = -1L;

    public ReviewRandomFrontBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the card root at 0, the image at 1 and the front text at 2 from the layout's
        // tags, and the category view by id at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReviewRandomFrontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.frontImage.setTag(null);
        this.frontText.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Variable ids 4 and 8 are the same ones this binding passes to notifyPropertyChanged; any
        // other id returns false.
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (8 == variableId) {
            setImageRes((Integer) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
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
        String flashcardFront = null;
        // 0x5 means the flashcard changed or everything was invalidated, and 0x6 means the same
        // for the image. Example: setFlashcard alone gives 0x1, which rewrites the text and leaves
        // the image untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (flashcard != null) {
                flashcardFront = flashcard.getFront();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frontText, flashcardFront);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtilsKt.loadRandomImage(this.frontImage, imageRes);
        }
    }
}
