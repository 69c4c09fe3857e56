/*
 * Abstract data-binding base for a flashcard view that holds the bound BasicFlashcard and four
 * text views; subclasses implement setFlashcard to store the card and refresh those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;

public abstract class FlashcardBaseBinding extends ViewDataBinding {
  public FlashcardBaseBinding(Object component, View root, int localFieldCount, TextView flashcardFront, TextView flashcardExampleBack, TextView flashcardExampleFront, TextView flashcardBack) {
    super(component, root, localFieldCount);
    this.flashcardFront = flashcardFront;
    // The fields are filled from differently named arguments: flashcardBack takes
    // flashcardExampleBack, flashcardExample takes flashcardExampleFront and topicText takes
    // flashcardBack.
    this.flashcardBack = flashcardExampleBack;
    this.flashcardExample = flashcardExampleFront;
    this.topicText = flashcardBack;
  }

  public BasicFlashcard flashcard;
  public final TextView flashcardFront;
  public final TextView flashcardBack;
  public final TextView flashcardExample;
  public final TextView topicText;

  public abstract void setFlashcard(BasicFlashcard flashcard);
}
