/*
 * Applies a choice from a flashcard's priority popup menu. It sets the card's error count, tells
 * the adapter's callback that the card changed and shows the matching label. Priority is stored
 * only as the error count: low is 1, medium is 4 and high is 6.
 */
package app.flashcards.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

import org.jetbrains.annotations.NotNull;

public final class PriorityMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final FlashcardAdapter viewModel;
    public final Flashcard flashcard;
    public final TextView priorityText;

    public PriorityMenuListener(final FlashcardAdapter vm, final Flashcard flashcard, final TextView textView) {
        this.viewModel = vm;
        this.flashcard = flashcard;
        this.priorityText = textView;
    }

    @Override
    public boolean onMenuItemClick(@NotNull MenuItem it) {

        switch (it.getItemId()) {
            case R.id.priority_low:
                flashcard.setErrorNum(1);
                viewModel.callback.onFlashcardUpdated(flashcard);
                this.priorityText.setText(priorityText.getContext().getString(R.string.low));
                break;
            case R.id.priority_med:
                flashcard.setErrorNum(4);
                viewModel.callback.onFlashcardUpdated(flashcard);
                this.priorityText.setText(priorityText.getContext().getString(R.string.medium));
                break;
            case R.id.priority_high:
                // Only high lies above the threshold of 5 that WrongContentAdapter uses to draw a
                // filled star.
                flashcard.setErrorNum(6);
                viewModel.callback.onFlashcardUpdated(flashcard);
                this.priorityText.setText(priorityText.getContext().getString(R.string.high));
                break;
        }
        // Any other item id changes nothing, but the click is still reported as handled.
        return true;
    }

}
