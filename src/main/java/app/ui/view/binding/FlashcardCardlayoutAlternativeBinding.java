/*
 * Data binding for a flashcard row that flips between two included layouts, back and front. The
 * setters for the card, the side and the position set bits in mDirtyFlags and request a rebind.
 * executeBindings then pushes only the changed values into both included bindings and the flip
 * view, and flushes their own pending work. invalidateAll marks everything and also invalidates
 * the includes, so a full rebind reaches every child.
 */
package app.ui.view.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FlashcardFrontBaseBinding;
import app.ui.binding.FlashcardItemBinding2;
import app.ui.binding.FlashcardPracticeBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.wajahatkarim3.easyflipview.EasyFlipView;

// flashcard_cardlayout_alternative: a flashcard that flips between its back and front (the list's other view mode);
// the card list's snap callback reads it as the FlashcardPracticeBinding of the card in view
public class FlashcardCardlayoutAlternativeBinding extends FlashcardPracticeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0, the flip view, holds both includes, at binding slots 1 and 2 in the order back
        // then front.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"flashcard_cardlayout_alternative_back", "flashcard_cardlayout_alternative_front"},
                new int[]{1, 2},
                new int[]{R.layout.flashcard_cardlayout_alternative_back, R.layout.flashcard_cardlayout_alternative_front});
    }

    public final FlashcardItemBinding2 cardlayoutBack;
    public final FlashcardFrontBaseBinding cardlayoutFront;
    public int mSide;
    /**
     * Bits: 0x4 card, 0x8 side, 0x10 position, 0x20 full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public FlashcardCardlayoutAlternativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FlashcardCardlayoutAlternativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FlashcardItemBinding2) bindings[1], (EasyFlipView) bindings[0],
                (FlashcardFrontBaseBinding) bindings[2]);
        this.cardlayoutBack = frontSideBinding;
        this.cardlayoutFront = backSideBinding;
        setContainedBinding(this.cardlayoutBack);
        this.flipView.setTag(null);
        setContainedBinding(this.cardlayoutFront);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because 0x20 is part of every mask in
            // executeBindings and so reruns all three branches.
            mDirtyFlags = 0x20L;
        }
        this.cardlayoutBack.invalidateAll();
        this.cardlayoutFront.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked too, so pending work inside them keeps the row reported as not
        // yet bound.
        if (this.cardlayoutBack.hasPendingBindings()) {
            return true;
        }
        if (this.cardlayoutFront.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 and 39 are the ids that setFlashcard and setSide also announce through
        // notifyPropertyChanged; position has no id here and can only be set through setPosition.
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (39 == variableId) {
            setSide((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFlashcard(Flashcard flashcard) {
        this.flashcard = flashcard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public void setSide(int side) {
        this.mSide = side;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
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
        Flashcard flashcard = this.flashcard;
        int side = this.mSide;
        int position = this.position;
        // Example: setSide(2) alone leaves 0x8. Because 0x8 & 0x24 is 0, the card is not rebound,
        // while 0x8 & 0x28 is nonzero, so the side branch below runs.
        if ((dirtyFlags & 0x24L) != 0) {
            this.cardlayoutBack.setFlashcard(flashcard);
            this.cardlayoutFront.setFlashcard(flashcard);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // the card can't be flipped while side is 2
            this.cardlayoutBack.setMode(side);
            this.flipView.setFlipEnabled(side != 2);
            this.cardlayoutFront.setSide(side);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.cardlayoutBack.setPosition(position);
            this.cardlayoutFront.setCurrentPosition(position);
        }
        // These run on every pass, so changes set on the includes directly are also applied now,
        // not only the values passed down above.
        executeBindingsOn(this.cardlayoutBack);
        executeBindingsOn(this.cardlayoutFront);
    }

    // names the card list's adapter uses for this row
    public int getMode() { return mode; }
    /**
     * Stores mode only: no dirty bit is set, nothing is rebound, and executeBindings never reads
     * it.
     */
    public void setMode(int mode) { this.mode = mode; }
    public Flashcard getSubCard() { return flashcard; }
    /**
     * Goes through setFlashcard, so unlike setMode it marks the card dirty and schedules a rebind.
     */
    public void setSubCard(Flashcard flashcard) { setFlashcard(flashcard); }
    public int getPosition() { return position; }
    public EasyFlipView getCardlayoutFlipview() { return flipView; }
}
