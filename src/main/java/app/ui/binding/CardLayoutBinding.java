/*
 * Binds a flashcard row whose root is a flip view holding two included layouts, a back side and a
 * front side. Each setter stores its value in the inherited field, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, then pushes the
 * flashcard, image resource and side down to both included bindings, and enables flipping only
 * when side is not 2. invalidateAll marks everything dirty here and in both children, and
 * hasPendingBindings reports pending work at either level.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public class CardLayoutBinding extends FlashcardFlipContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0, the flip view, contains the back include at slot 1 and the front include at slot
        // 2; the 3 matches the slot count given to mapBindings and the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"cardlayout_back", "cardlayout_front"},
                new int[]{1, 2},
                new int[]{R.layout.cardlayout_back, R.layout.cardlayout_front});
    }

    /**
     * Bits: 0x4 flashcard, 0x8 image resource, 0x10 side, and 0x20, which only invalidateAll sets.
     */
    public long mDirtyFlags = -1L;

    public CardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FlashcardBackBaseBinding) bindings[1]
                , (EasyFlipView) bindings[0]
                , (FlashcardBaseBinding2) bindings[2]
        );
        // Registers each included binding as a child of this one.
        setContainedBinding(this.backLayout);
        this.flipView.setTag(null);
        setContainedBinding(this.frontLayout);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 0x20 lies in each of the masks 0x24, 0x28 and 0x30, so
            // the next pass runs all three branches.
            mDirtyFlags = 0x20L;
        }
        this.backLayout.invalidateAll();
        this.frontLayout.invalidateAll();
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
        int side = this.mSide;

        // Each mask pairs one setter bit with the invalidate bit; after only setImageRes the flags
        // are 0x8, so only the image branch runs.
        long backLayoutBits24 = dirtyFlags & 0x24L;
        long backLayoutBits28 = dirtyFlags & 0x28L;
        long sideBits = dirtyFlags & 0x30L;
        // the card can't be flipped while side is 2
        boolean sideNot2 = false;
        if (sideBits != 0) {
            // Side 2 gives false; any other value, such as 0, gives true.
            sideNot2 = side != 2;
        }

        if (backLayoutBits24 != 0) {
            this.backLayout.setFlashcard(flashcard);
            this.frontLayout.setFlashcard(flashcard);
        }
        if (backLayoutBits28 != 0) {
            this.backLayout.setImageRes(imageRes);
            this.frontLayout.setImageRes(imageRes);
        }
        if (sideBits != 0) {
            this.backLayout.setSide(side);
            this.flipView.setFlipEnabled(sideNot2);
            this.frontLayout.setSide(side);
        }
        // Runs even when no bit was set, so work already pending inside either included binding is
        // flushed in the same pass.
        executeBindingsOn(this.backLayout);
        executeBindingsOn(this.frontLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.backLayout.hasPendingBindings()) {
            return true;
        }
        if (this.frontLayout.hasPendingBindings()) {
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
        // Property ids 4, 8 and 39 match the ids setVariable dispatches on.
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
    public void setSide(int setSide) {
        this.mSide = setSide;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (8 == variableId) {
            // The cast unboxes the value, so a null or non-Integer value throws instead of
            // returning false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // names the card list's adapter uses for this row
    public int mode;
    /**
     * mode is a plain field: setting it marks nothing dirty and requests no rebind.
     */
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    /**
     * The getter reads the front binding's field, while the setter writes this binding's
     * mFlashcard, so the pair do not touch the same field; getFrontImageRes and setFrontImageRes
     * work the same way.
     */
    public Flashcard getSubCard() { return frontLayout.flashcard; }
    public void setSubCard(Flashcard flashcard) { setFlashcard(flashcard); }
    public int getFrontImageRes() { return frontLayout.imageRes; }
    public void setFrontImageRes(int imageRes) { setImageRes(imageRes); }
    public EasyFlipView getCardlayoutFlipview() { return flipView; }
    public FlashcardBaseBinding2 getCardlayoutFront() { return frontLayout; }
}
