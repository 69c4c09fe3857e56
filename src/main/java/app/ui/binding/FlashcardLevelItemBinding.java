/*
 * Abstract binding for a flashcard row with a back text and a level icon, built on
 * ReviewRandomBackBinding. It holds the flashcard and the level, which the subclass sets. Its
 * setImageRes override passes the value straight to setLevel, so a caller using the image setter
 * sets the level instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

public abstract class FlashcardLevelItemBinding extends ReviewRandomBackBinding {

    public Flashcard flashcard;
    public int level;
    public final TextView backText;
    public final ImageView levelIcon;

    public FlashcardLevelItemBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView backText, final ImageView levelIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.levelIcon = levelIcon;
    }

    public abstract void setFlashcard(final Flashcard flashcard);

    public abstract void setLevel(final int level);

    // in the random review the card's picture index is this side's level
    @Override
    public void setImageRes(int imageRes) {
        setLevel(imageRes);
    }
}
