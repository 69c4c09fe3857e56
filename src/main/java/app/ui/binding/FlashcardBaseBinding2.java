/*
 * Holds typed references to the views of one card face layout, along with the variables a concrete
 * subclass binds into them. The variable setters are abstract, while flashcard, imageRes, side,
 * position and viewState are plain public fields; CardLayoutBinding reads flashcard and imageRes
 * directly through getSubCard and getFrontImageRes. Four views are exposed a second time under
 * other names, and two getters add further names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

public abstract class FlashcardBaseBinding2 extends ViewDataBinding {

    public final ImageView cardTTS;
    public final ConstraintLayout backLayout;
    public final ImageView colorLine;
    public final ImageView flipIcon;
    public final TextView back;
    public final ImageView frontImage;
    public final TextView category;
    public final TextView countText;
    public final ConstraintLayout foregroundLayout;
    public final TextView front;
    public final TextView level;
    public final TextView progressText;
    public final TextView ratingText;
    /**
     * Plain fields with no change tracking; assigning them directly marks nothing dirty.
     */
    public Flashcard flashcard;
    public int imageRes;
    public int side;

    public FlashcardBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView cardTTS
            , ConstraintLayout backLayout
            , ImageView colorLine
            , ImageView flipIcon
            , TextView back
            , ImageView frontImage
            , TextView category
            , TextView countText
            , ConstraintLayout foregroundLayout
            , TextView front
            , TextView level
            , TextView progressText
            , TextView ratingText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardTTS = cardTTS;
        this.backLayout = backLayout;
        this.colorLine = colorLine;
        this.flipIcon = flipIcon;
        this.back = back;
        this.frontImage = frontImage;
        this.category = category;
        this.countText = countText;
        this.foregroundLayout = foregroundLayout;
        this.front = front;
        this.level = level;
        this.progressText = progressText;
        this.ratingText = ratingText;
        // These copy fields set just above, so categoryText and category, frontText and front,
        // backText and back, and errorText and level each name one view.
        this.categoryText = category;
        this.frontText = front;
        this.backText = back;
        this.errorText = level;
    }

    // the names cardlayout_front's binding reads them by
    public final TextView categoryText;
    public final TextView frontText;
    public final TextView backText;
    public final TextView errorText;
    /**
     * Plain storage like the fields above; setPosition and setViewState are the routes a subclass
     * can tie to a rebind.
     */
    public int position;
    public int viewState;

    public abstract void setPosition(int position);

    public abstract void setViewState(int viewState);

    public abstract void setFlashcard(Flashcard flashcard);

    public abstract void setImageRes(int imageRes);

    public abstract void setSide(int side);

    // names the card list's adapter uses for the front side
    public TextView getPriorityText() { return progressText; }
    /**
     * Returns the same view as the categoryText alias.
     */
    public TextView getFrontCategory() { return category; }
}
