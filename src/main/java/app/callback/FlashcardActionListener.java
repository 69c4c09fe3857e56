package app.callback;

import com.ralrotec.ralrotec.entity.Flashcard;

public interface FlashcardActionListener {
    void onPrimaryAction(Flashcard flashcard);

    void onSecondaryAction(Flashcard flashcard);
}
