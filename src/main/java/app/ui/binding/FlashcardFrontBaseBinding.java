/*
 * Gives typed access to the front of the alternative card: the cardTTS icon, the front and back
 * texts, a color line, a level and a category. It also holds the card, side and current position
 * variables, which are set through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

// flashcard_cardlayout_alternative_front: the front of the alternative card
public abstract class FlashcardFrontBaseBinding extends ViewDataBinding {
    public final ImageView cardTTS;
    public final TextView front;
    public final ImageView frontColorLine;
    public final TextView level;
    public final TextView category;
    public final ConstraintLayout frontForeground;
    public final TextView back;
    // the category as the adapters name it
    public final TextView frontCategory;
    public Flashcard mFlashcard;
    public int mSide;
    public int mCurrentPosition;

    /**
     * Four TextView parameters sit among the views, so their order must match the fields; there is
     * no parameter for frontCategory.
     */
    public FlashcardFrontBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cardTTS, TextView front, ImageView frontColorLine, TextView level, TextView category,
            ConstraintLayout frontForeground, TextView back) {
        super(bindingComponent, root, localFieldCount);
        this.cardTTS = cardTTS;
        this.front = front;
        this.frontColorLine = frontColorLine;
        this.level = level;
        this.category = category;
        this.frontForeground = frontForeground;
        this.back = back;
        // frontCategory gets the same view as category, so text set through either name shows on
        // one widget.
        this.frontCategory = category;
    }

    public abstract void setFlashcard(Flashcard flashcard);

    public abstract void setSide(int side);

    public abstract void setCurrentPosition(int currentPosition);

    // names the card list's adapter uses for the alternative front side
    public TextView getPriorityText() { return level; }
}
