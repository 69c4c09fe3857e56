/*
 * Binds a Flashcard and an integer level onto a card row: the back text goes into a TextView, and
 * the level is passed to ViewUtilsKt.loadRandomImage for the icon. Setters record bit 1
 * (flashcard) or bit 2 (level) and request a rebind; invalidateAll sets bit 4, which both masks
 * include. executeBindings applies the text under mask 5 and the icon under mask 6, so changing
 * one value leaves the other view alone.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.ViewUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class FlashcardLevelItemBindingImpl extends FlashcardLevelItemBinding {

    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardRoot;

    public FlashcardLevelItemBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // Three slots: 0 is the MaterialCardView root, 1 the level icon and 2 the back text.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private FlashcardLevelItemBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TextView) _bindings[2], (ImageView) _bindings[1]);
        this.backText.setTag(null);
        this.levelIcon.setTag(null);
        this.cardRoot = (MaterialCardView) _bindings[0];
        this.cardRoot.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long _dirtyFlags;
        // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Flashcard flashcardFlashcard = this.flashcard;
        final int levelInt = this.level;
        final String flashcardBack;
        // With a null flashcard the back text is set to null, which blanks the view.
        if ((_dirtyFlags & 5) != 0) {
            if (flashcardFlashcard != null) {
                flashcardBack = flashcardFlashcard.getBack();
            } else {
                flashcardBack = null;
            }
        } else {
            flashcardBack = null;
        }
        if ((_dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backText, flashcardBack);
        }
        // Example: setLevel(3) alone sets bit 2; 2 & 5 is 0, so the text is skipped, while 2 & 6
        // is 2, so loadRandomImage runs with 3.
        if ((_dirtyFlags & 6) != 0) {
            ViewUtilsKt.loadRandomImage(this.levelIcon, levelInt);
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
    public void setFlashcard(Flashcard Flashcard) {
        this.flashcard = Flashcard;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setLevel(int Level) {
        this.level = Level;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (8 == variableId) {
            // Unboxing the Integer means a null value for this id throws NullPointerException.
            setLevel((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so only the setters mark this binding dirty.
        return false;
    }
}
