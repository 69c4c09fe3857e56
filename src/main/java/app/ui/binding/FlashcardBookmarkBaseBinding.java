/*
 * Declares the view handles for a flashcard bookmark row (a bookmark image and front and back text
 * views) plus the flashcard shown; subclasses implement setFlashcard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.Flashcard;

public abstract class FlashcardBookmarkBaseBinding extends ViewDataBinding {
  public final ImageView bookMarkImage;
  public final TextView backText;
  public final TextView frontText;
  /**
   * Public and not final, so it holds whichever card was last assigned and is null until then.
   */
  public Flashcard mFlashcard;

  public FlashcardBookmarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookMarkImage, TextView backText, TextView frontText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMarkImage = bookMarkImage;
    this.backText = backText;
    this.frontText = frontText;
  }
  public abstract void setFlashcard(Flashcard Flashcard);
}
