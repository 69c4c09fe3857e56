/*
 * Holds the views of a random-review card: a flip view with an included back and an included front
 * binding. It also holds the card and image variables that concrete subclasses bind through the
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.wajahatkarim3.easyflipview.EasyFlipView;

// item_reviewrandom_study: a random-review card that flips between its back and front
public abstract class FlashcardAlternativeBinding extends ViewDataBinding {
    /**
     * The back face is typed by its own binding, so its views are reached through this field.
     */
    public final ReviewRandomBackBinding faceLayout;
    public final EasyFlipView flipView;
    public final FlashcardCardBaseBinding cardContent;
    public Flashcard mFlashcard;
    public int mImageRes;

    public FlashcardAlternativeBinding(Object bindingComponent, View root, int localFieldCount,
            ReviewRandomBackBinding faceLayout, EasyFlipView flipView, FlashcardCardBaseBinding cardContent) {
        super(bindingComponent, root, localFieldCount);
        this.faceLayout = faceLayout;
        this.flipView = flipView;
        this.cardContent = cardContent;
    }

    public abstract void setFlashcard(Flashcard flashcard);

    public abstract void setImageRes(int imageRes);
}
