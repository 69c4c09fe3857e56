/*
 * Abstract binding for a practice card that flips. An EasyFlipView holds two included bindings: a
 * FlashcardItemBinding2 as the front side and a FlashcardFrontBaseBinding as the back side. The
 * mode, position and flashcard variables are kept as plain fields and pushed in through the
 * subclass's abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public abstract class FlashcardPracticeBinding extends ViewDataBinding {

    public int mode;
    public int position;
    public Flashcard flashcard;
    public final FlashcardItemBinding2 frontSideBinding;
    public final EasyFlipView flipView;
    public final FlashcardFrontBaseBinding backSideBinding;

    public FlashcardPracticeBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final FlashcardItemBinding2 frontSideBinding,
            final EasyFlipView flipView, final FlashcardFrontBaseBinding backSideBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontSideBinding = frontSideBinding;
        this.flipView = flipView;
        this.backSideBinding = backSideBinding;
    }

    public abstract void setMode(final int mode);

    public abstract void setPosition(final int position);

    public abstract void setFlashcard(final Flashcard flashcard);
}
