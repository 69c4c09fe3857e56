/*
 * Gives typed access to a flip view whose two faces are included bindings, and to the card, image
 * and side variables that the concrete subclass sets on them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.wajahatkarim3.easyflipview.EasyFlipView;

// cardlayout: a flashcard that flips between its back (cardlayout_back) and front (cardlayout_front)
public abstract class FlashcardFlipContainerBaseBinding extends ViewDataBinding {
    /**
     * The back face is a FlashcardBackBaseBinding, so its delete, edit, text and image views are
     * reached through this field.
     */
    public final FlashcardBackBaseBinding backLayout;
    public final EasyFlipView flipView;
    public final FlashcardBaseBinding2 frontLayout;
    public Flashcard mFlashcard;
    public int mImageRes;
    public int mSide;

    public FlashcardFlipContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FlashcardBackBaseBinding backLayout, EasyFlipView flipView, FlashcardBaseBinding2 frontLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.flipView = flipView;
        this.frontLayout = frontLayout;
    }

    public abstract void setFlashcard(Flashcard flashcard);

    public abstract void setImageRes(int imageRes);

    public abstract void setSide(int side);
}
