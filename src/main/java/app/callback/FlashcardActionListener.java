package app.callback;

import com.ralrotec.ralrotec.entity.Flashcard;

public interface FlashcardActionListener {
    void onPrimaryAction(Flashcard flashcard);

    void onSecondaryAction(Flashcard flashcard);

    // a card whose priority the list changed is saved like any other card change
    default void onFlashcardUpdated(Flashcard flashcard) {
        onPrimaryAction(flashcard);
    }
}
