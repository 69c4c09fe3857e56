/*
 * Abstract binding for a flashcard list item. The constructor keeps the category, main-text and
 * error-count views, and the subclass's setPosition, setMode and setFlashcard push the variables
 * into them. getBackCategory hands out categoryText under a second name, so both names reach the
 * same TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

public abstract class FlashcardItemBinding2 extends ViewDataBinding {

    public Flashcard flashcard;
    public int mode;
    public final TextView categoryText;
    public final TextView textView;
    public final TextView errorCount;

    public FlashcardItemBinding2(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView categoryText, final ImageView colorLine,
            final TextView textView, final ConstraintLayout backForeground,
            final TextView errorCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.textView = textView;
        this.errorCount = errorCount;
    }

    public abstract void setPosition(final int position);

    public abstract void setMode(final int mode);

    public abstract void setFlashcard(final Flashcard flashcard);

    // name the card list's adapter uses for the alternative back side
    public TextView getBackCategory() { return categoryText; }
}
