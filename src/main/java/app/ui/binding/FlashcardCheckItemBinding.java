/*
 * Abstract data-binding holder for a checkable flashcard row. The constructor sets the row's three
 * text views and its check box once, as final fields. The subclass pushes the selected flag and
 * the flashcard into those views through setSelected and setFlashcard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

public abstract class FlashcardCheckItemBinding extends ViewDataBinding {

    public boolean selected;
    public Flashcard flashcard;
    public final TextView backText;
    public final TextView categoryText;
    public final CheckBox checkBox;
    public final TextView frontText;

    public FlashcardCheckItemBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView backText, final TextView categoryText,
            final CheckBox checkBox, final TextView frontText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.categoryText = categoryText;
        this.checkBox = checkBox;
        this.frontText = frontText;
    }

    public abstract void setSelected(final boolean selected);

    public abstract void setFlashcard(final Flashcard flashcard);
}
