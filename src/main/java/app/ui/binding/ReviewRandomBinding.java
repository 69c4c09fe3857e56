/*
 * Binds a review card whose root is a flip view holding two included layouts, a back and a front.
 * Setting the flashcard or the image resource stores it, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, pushes whichever values changed to
 * both included bindings, then lets each flush its own work. Unlike CardLayoutBinding there is no
 * side variable, and the flip view's enabled state is not changed here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public class ReviewRandomBinding extends FlashcardAlternativeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0, the flip view, includes the back layout at slot 1 and the front layout at slot
        // 2, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"item_reviewrandom_back", "item_reviewrandom_front"},
                new int[]{1, 2},
                new int[]{R.layout.item_reviewrandom_back, R.layout.item_reviewrandom_front});
    }

    /**
     * Bits: 0x4 flashcard, 0x8 image resource, and 0x10, which only invalidateAll sets.
     */
    public long mDirtyFlags = -1L;

    public ReviewRandomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ReviewRandomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ReviewRandomBackBinding) bindings[1]
                , (EasyFlipView) bindings[0]
                , (FlashcardCardBaseBinding) bindings[2]
        );
        setContainedBinding(this.faceLayout);
        this.flipView.setTag(null);
        setContainedBinding(this.cardContent);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x10 lies in both masks 0x14 and 0x18, so the next pass
            // pushes both values.
            mDirtyFlags = 0x10L;
        }
        this.faceLayout.invalidateAll();
        this.cardContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Flashcard flashcard = this.mFlashcard;
        int imageRes = this.mImageRes;

        // both included sides get the same variables
        if ((dirtyFlags & 0x14L) != 0) {
            this.faceLayout.setFlashcard(flashcard);
            this.cardContent.setFlashcard(flashcard);
        }
        // After only setImageRes the flags are 0x8: 0x8 & 0x14 is 0, so the flashcard push is
        // skipped, while 0x8 & 0x18 is nonzero.
        if ((dirtyFlags & 0x18L) != 0) {
            this.faceLayout.setImageRes(imageRes);
            this.cardContent.setImageRes(imageRes);
        }
        // Runs whether or not a bit was set here, so pending work inside either child is flushed
        // too.
        executeBindingsOn(this.faceLayout);
        executeBindingsOn(this.cardContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.faceLayout.hasPendingBindings()) {
            return true;
        }
        if (this.cardContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlashcard(Flashcard flashcard) {
        this.mFlashcard = flashcard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setImageRes(int imageRes) {
        this.mImageRes = imageRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 39, the side variable on CardLayoutBinding, returns false here; an image resource
        // value must be an Integer, since unboxing a null throws.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
