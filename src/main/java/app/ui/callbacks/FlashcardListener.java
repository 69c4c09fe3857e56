/*
 * Declares one callback method that receives a Flashcard when one is selected.
 */
package app.ui.callbacks;

import com.ralrotec.ralrotec.entity.Flashcard;

public interface FlashcardListener {
    void onFlashcardSelected(Flashcard flashcard);
}
