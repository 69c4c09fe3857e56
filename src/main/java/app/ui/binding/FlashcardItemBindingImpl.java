/*
 * Binds a Flashcard and an integer mode onto a row that shows a category, an error count and one
 * side of the card. Dirty bits are 1 for flashcard, 4 for mode and 8 for a full refresh.
 * executeBindings applies category and error count under mask 9 (flashcard or full) and the side
 * text under mask 13 (any of the three). During a pass it adds bit 16 or 32 to its local copy to
 * record which side to read, so only that side's getter is called.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtilsKt;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class FlashcardItemBindingImpl extends FlashcardItemBinding2 {

    /**
     * Views that have an id but no bound expression, mapped to their slots in the bindings array;
     * mapBindings finds them by id, so the constructor clears no tags for them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_foreground, 4);
        sViewsWithIds.put(R.id.back_colorLine, 5);
    }

    public FlashcardItemBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private FlashcardItemBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings) {
        // Slots 4 and 5 come from sViewsWithIds; slots 1 to 3 are the tagged text views, and slot
        // 0 is the root LinearLayout.
        super(_bindingComponent, _root, 0, (TextView) _bindings[2], (ImageView) _bindings[5],
                (TextView) _bindings[1], (ConstraintLayout) _bindings[4],
                (TextView) _bindings[3]);
        this.categoryText.setTag(null);
        this.textView.setTag(null);
        this.errorCount.setTag(null);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Not final, because the side choice below adds bit 16 or 32 to this local copy.
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Flashcard flashcardFlashcard = this.flashcard;
        final int modeInt = this.mode;
        final String flashcardCategory;
        final int flashcardErrorNum;
        // A null flashcard gives a null category and passes 0 to setPriorityText.
        if ((_dirtyFlags & 9) != 0) {
            if (flashcardFlashcard != null) {
                flashcardCategory = flashcardFlashcard.getCategory();
                flashcardErrorNum = flashcardFlashcard.getErrorNum();
            } else {
                flashcardCategory = null;
                flashcardErrorNum = 0;
            }
        } else {
            flashcardCategory = null;
            flashcardErrorNum = 0;
        }
        // Mode 1 selects the front and any other mode selects the back. When mask 13 has no bit
        // set the result is false, but it goes unused because the text is only applied under that
        // same mask.
        final boolean isFlashcardFront = (_dirtyFlags & 13) != 0
                ? modeInt != 1 : false;
        String flashcardBack = null;
        String flashcardFront = null;
        // Example: setMode(1) alone leaves bit 4, so 4 & 13 is nonzero, isFlashcardFront is false,
        // bit 16 is added and getFront supplies the text; with mode 2, bit 32 is added and getBack
        // is used instead.
        if ((_dirtyFlags & 13) != 0) {
            if (isFlashcardFront) {
                _dirtyFlags |= 32;
            } else {
                _dirtyFlags |= 16;
            }
        }
        // 48 is 16 | 32; only the getter for the chosen side runs, and a null flashcard leaves the
        // text null.
        if ((_dirtyFlags & 48) != 0) {
            if ((_dirtyFlags & 16) != 0) {
                if (flashcardFlashcard != null) {
                    flashcardFront = flashcardFlashcard.getFront();
                }
            }
            if ((_dirtyFlags & 32) != 0) {
                if (flashcardFlashcard != null) {
                    flashcardBack = flashcardFlashcard.getBack();
                }
            }
        }
        String textViewBindFlashcardText = null;
        if ((_dirtyFlags & 13) != 0) {
            if (isFlashcardFront) {
                textViewBindFlashcardText = flashcardBack;
            } else {
                textViewBindFlashcardText = flashcardFront;
            }
        }
        // Category and error count depend only on the flashcard, so a change of mode alone leaves
        // them untouched.
        if ((_dirtyFlags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, flashcardCategory);
            ViewUtilsKt.setPriorityText(this.errorCount, flashcardErrorNum);
        }
        if ((_dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewBindFlashcardText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 8 lies inside both masks, 9 and 13, so the next pass rebinds
            // every view.
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public void setFlashcard(Flashcard Flashcard) {
        this.flashcard = Flashcard;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setPosition(int Position) {
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        // 39 is the same id that setVariable routes to setMode.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (39 == variableId) {
            // Unboxing the Integer means a null value for this id throws NullPointerException.
            setMode((Integer) variable);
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
