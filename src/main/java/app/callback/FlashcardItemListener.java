/*
 * Declares the click and long-click callbacks for one flashcard item.
 */
package app.callback;

import com.ralrotec.ralrotec.entity.Flashcard;

public interface FlashcardItemListener {
    // Per Item Callbacks
    void onItemClick(Flashcard flashcard);
    void onItemLongClick(Flashcard flashcard);
}
