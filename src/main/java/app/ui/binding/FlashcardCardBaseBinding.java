/*
 * Gives typed access to the front of a random-review card, with its picture, text and category,
 * and with card and image variables set through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

// item_reviewrandom_front: the front of a random-review card (picture, front text, category)
public abstract class FlashcardCardBaseBinding extends ViewDataBinding {
    public final ImageView frontImage;
    public final TextView frontText;
    public final TextView frontCategory;
    public Flashcard mFlashcard;
    public int mImageRes;

    /**
     * frontText and frontCategory are both TextViews, so swapped arguments would still compile;
     * the order must match.
     */
    public FlashcardCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView frontImage, TextView frontText, TextView frontCategory) {
        super(bindingComponent, root, localFieldCount);
        this.frontImage = frontImage;
        this.frontText = frontText;
        this.frontCategory = frontCategory;
    }

    public abstract void setFlashcard(Flashcard flashcard);

    public abstract void setImageRes(int imageRes);
}
