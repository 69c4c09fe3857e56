/*
 * Binds a Flashcard and an integer side to a list row's views. The setters store the value, set a
 * dirty bit (0x1 for the flashcard, 0x4 for the side) and request a rebind, while invalidateAll
 * sets 0x8. executeBindings later takes and clears those bits under the lock and updates only the
 * views they touch. Category, level and back text come from the flashcard, while the side decides
 * whether the front view shows the card's front or back and whether the back view is visible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class FlashcardListItemBinding extends FlashcardFrontBaseBinding  {

    /**
     * Maps layout ids to slots 5 to 7 of the array filled by mapBindings; slots 0 to 4 are not
     * listed here, and those views have their tags cleared in the constructor after mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.front_foreground, 5);
        sViewsWithIds.put(R.id.cardTTS, 6);
        sViewsWithIds.put(R.id.front_colorLine, 7);
    }

    public final LinearLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FlashcardListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the highest index, 7, used by the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FlashcardListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the tags on the views located during mapping so they carry no leftover markers.
        this.front.setTag(null);
        this.back.setTag(null);
        this.category.setTag(null);
        this.level.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit and lies in every mask executeBindings tests (0x9, 0xd,
            // 0xc), so the first pass sets every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter call arriving during
            // this pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Flashcard flashcard = this.mFlashcard;
        int side = this.mSide;

        // 0x9 is the flashcard bit plus the full-rebind bit; a null flashcard leaves the error
        // number at 0 and the strings null.
        long flashcardBits = dirtyFlags & 0x9L;
        int flashcardErrorNumber = 0;
        String flashcardBack = null;
        String flashcardCategory = null;
        if (flashcardBits != 0) {
            if (flashcard != null) {
                // read flashcard.errorNum
                flashcardErrorNumber = flashcard.getErrorNum();
                // read flashcard.back
                flashcardBack = flashcard.getBack();
                // read flashcard.category
                flashcardCategory = flashcard.getCategory();
            }
        }
        // the front text shows the front unless side is 1, then the back
        long sideBits = dirtyFlags & 0xdL;
        boolean sideIsNotOne = false;
        boolean sideIsTwo = false;
        int sideFrontVisibilityI = 0;
        // 0xd covers flashcard, side and full rebind, because the front view's text depends on
        // both the card and the side.
        if (sideBits != 0) {
            sideIsNotOne = side != 1;
            if (sideBits != 0) {
                // Records which source the front text needs: 0x80 selects the card's front when
                // side is not 1, 0x40 selects the back when side is 1.
                dirtyFlags |= sideIsNotOne ? 0x80L : 0x40L;
            }
            // the back text is only visible when side is 2
            long sideFrontVisibility = dirtyFlags & 0xcL;
            if (sideFrontVisibility != 0) {
                sideIsTwo = side == 2;
                if (sideFrontVisibility != 0) {
                    dirtyFlags |= sideIsTwo ? 0x20L : 0x10L;
                }
                // Side 2 gives VISIBLE; side 0 or 1 gives GONE.
                sideFrontVisibilityI = sideIsTwo ? View.VISIBLE : View.GONE;
            }
        }

        long dynamicContentBits = dirtyFlags & 0xc0L;
        String flashcardFront = null;
        if (dynamicContentBits != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (flashcard != null) {
                    // read flashcard.front
                    flashcardFront = flashcard.getFront();
                }
            }
            // When only the side changed, the 0x9 block above was skipped, so the back is read
            // here to supply the front view when side is 1.
            if ((dirtyFlags & 0x40L) != 0) {
                if (flashcard != null) {
                    // read flashcard.back
                    flashcardBack = flashcard.getBack();
                }
            }
        }
        String sideText = null;
        if (sideBits != 0) {
            // Side 1 puts the back text in the front view; side 0 or 2 puts the front text there.
            sideText = sideIsNotOne ? flashcardFront : flashcardBack;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, flashcardCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.back, flashcardBack);
            // The level view gets the raw error number, and setPriorityText decides how it is
            // shown.
            ViewUtilsKt.setPriorityText(this.level, flashcardErrorNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.back.setVisibility(sideFrontVisibilityI);
        }
        if (sideBits != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.front, sideText);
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
    public void setFlashcard(Flashcard flashcard) {
        this.mFlashcard = flashcard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable routes to setFlashcard.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setSide(int setSide) {
        this.mSide = setSide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 39 is the id setVariable routes to setSide.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (39 == variableId) {
            // The value is unboxed from Integer, so a null for id 39 throws NullPointerException.
            setSide((Integer) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero field count passed to the superclass
        // constructor, so field changes never trigger a rebind.
        return false;
    }
}
