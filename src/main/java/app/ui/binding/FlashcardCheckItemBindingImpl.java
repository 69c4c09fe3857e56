/*
 * Binds one Flashcard and a selected flag onto a checkable row that shows front, back and category
 * texts and a CheckBox. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes the collected bits and updates only the views they cover.
 * Bit 1 stands for selected, bit 2 for flashcard and bit 4 for a full refresh, so the text step
 * tests mask 6 and the checkbox step tests mask 5.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class FlashcardCheckItemBindingImpl extends FlashcardCheckItemBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 4 before the first bind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FlashcardCheckItemBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // mapBindings fills a five-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout and slots 1 to 4 are the three text views and the CheckBox handed to
        // the superclass.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
    }

    private FlashcardCheckItemBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TextView) _bindings[2], (TextView) _bindings[3],
                (CheckBox) _bindings[4], (TextView) _bindings[1]);
        this.backText.setTag(null);
        this.categoryText.setTag(null);
        this.checkBox.setTag(null);
        this.frontText.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // Registers this instance on the root view so DataBindingUtil.getBinding can retrieve it
        // from that view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long _dirtyFlags;
        // Bits are read and cleared under the same lock the setters use, so a setter running
        // during the bind adds its bit to the fresh zero and the next pass picks it up.
        synchronized(this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean selectedBoolean = this.selected;
        final Flashcard flashcardFlashcard = this.flashcard;
        final String flashcardBack;
        final String flashcardCategory;
        final String flashcardFront;
        // A null flashcard leaves all three texts null, which blanks the TextViews instead of
        // keeping earlier content.
        if ((_dirtyFlags & 6) != 0) {
            if (flashcardFlashcard != null) {
                flashcardBack = flashcardFlashcard.getBack();
                flashcardCategory = flashcardFlashcard.getCategory();
                flashcardFront = flashcardFlashcard.getFront();
            } else {
                flashcardBack = null;
                flashcardCategory = null;
                flashcardFront = null;
            }
        } else {
            flashcardBack = null;
            flashcardCategory = null;
            flashcardFront = null;
        }
        if ((_dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backText, flashcardBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, flashcardCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frontText, flashcardFront);
        }
        // Example: after setSelected(true) only bit 1 is set, so 1 & 6 is 0 and the texts are left
        // alone, while 1 & 5 is 1 and the checkbox is updated.
        if ((_dirtyFlags & 5) != 0) {
            // setChecked is skipped when the box already shows the wanted state.
            if (this.checkBox.isChecked() != selectedBoolean) {
                this.checkBox.setChecked(selectedBoolean);
            }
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
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setFlashcard(Flashcard Flashcard) {
        this.flashcard = Flashcard;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            // The cast unboxes a Boolean, so a null value for this id throws NullPointerException.
            setSelected((Boolean) variable);
        }
        else if (14 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so only explicit setter calls mark this row dirty.
        return false;
    }
}
