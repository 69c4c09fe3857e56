/*
 * Gives typed access to the back of a flashcard: a background layer with delete and edit icons and
 * labels, and a foreground with the card's text, category and image. The card, image resource and
 * side reach the layout through the abstract setters that a concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

// cardlayout_back: the back of a flashcard (its text, category and picture) over the swipe background
public abstract class FlashcardBackBaseBinding extends ViewDataBinding {
    /**
     * Holds the delete and edit icons with their labels, in a layout separate from backForeground.
     */
    public final ConstraintLayout backBackground;
    public final ImageView backBackgroundImageDelete;
    public final TextView wordDeleteTxt;
    public final ImageView backBackgroundImageEdit;
    public final TextView wordEditTxt;
    public final ConstraintLayout backForeground;
    public final TextView backText;
    public final TextView backCategory;
    public final ImageView backImage;
    public Flashcard mFlashcard;
    public int mImageRes;
    public int mSide;

    /**
     * Several parameters share a type, so the compiler cannot catch two TextViews or ImageViews
     * passed in swapped order; they must follow the field order.
     */
    public FlashcardBackBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout backBackground, ImageView backBackgroundImageDelete, TextView wordDeleteTxt,
            ImageView backBackgroundImageEdit, TextView wordEditTxt, ConstraintLayout backForeground,
            TextView backText, TextView backCategory, ImageView backImage) {
        super(bindingComponent, root, localFieldCount);
        this.backBackground = backBackground;
        this.backBackgroundImageDelete = backBackgroundImageDelete;
        this.wordDeleteTxt = wordDeleteTxt;
        this.backBackgroundImageEdit = backBackgroundImageEdit;
        this.wordEditTxt = wordEditTxt;
        this.backForeground = backForeground;
        this.backText = backText;
        this.backCategory = backCategory;
        this.backImage = backImage;
    }

    public abstract void setFlashcard(Flashcard flashcard);

    public abstract void setImageRes(int imageRes);

    public abstract void setSide(int side);
}
