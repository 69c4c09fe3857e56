/*
 * Handles the card list's buttons with one listener class, the button chosen by the kind fixed at
 * construction. Each click first reads the selected flashcard from the fragment's view model. It
 * then acts on the fragment's binding, adapter, dialogs or delete and edit methods. The three sort
 * buttons share one path that reorders a copy of the adapter's list and scrolls back to the top.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.account.ui.AddCustomFragment;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.ui.CardListFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/*
    Buttons of the card list: 0 add a card, 1 show or hide the single card's actions, 2-4 sort the list by
    priority, date added or category, 5 delete, 6 edit and 7 add a note to the card shown in the single view.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final CardListFragment fragment;

    public ButtonClickListener(int kind, CardListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Read on every click, even for kinds that don't use it; it can be null, which case 7
        // turns into an early return.
        Flashcard selected = fragment.viewModel.getSelectedFlashcard().getValue();
        switch (kind) {
            case 0:
                CardListFragment.Companion.showAddCustomDialog(fragment);
                break;
            case 1: {
                // cardEdit's state decides for all three: VISIBLE hides them, INVISIBLE or GONE
                // shows them, so they stay in step.
                int visibility = fragment.binding.cardEdit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                fragment.binding.cardAdd.setVisibility(visibility);
                fragment.binding.cardEdit.setVisibility(visibility);
                fragment.binding.cardDelete.setVisibility(visibility);
                break;
            }
            case 2:
                // Highest error count first: 5 sorts before 2.
                sort((a, b) -> Integer.compare(b.getErrorNum(), a.getErrorNum()));
                break;
            case 3:
                sort((a, b) -> b.getDateAdded().compareTo(a.getDateAdded()));
                break;
            case 4:
                // Equal categories, such as "Art" and "art", keep their earlier order because
                // List.sort is stable.
                sort((a, b) -> a.getCategory().compareToIgnoreCase(b.getCategory()));
                break;
            case 5:
                fragment.deleteCard(selected);
                break;
            case 6:
                fragment.showEditCardDialog(selected, fragment.pendingPosition);
                break;
            case 7: {
                if (selected == null) {
                    return;
                }
                AddCustomFragment dialog = new AddCustomFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("card", selected);
                bundle.putBoolean("isExample", true);
                bundle.putInt("position", -100);
                bundle.putString("topic", fragment.viewModel.getTopicFlow().getValue());
                dialog.setArguments(bundle);
                dialog.setStyle(0, R.style.DialogStyle);
                dialog.show(fragment.getChildFragmentManager(), "AddCustomFragment");
                break;
            }
            default:
                throw new IllegalArgumentException("unknown button " + kind);
        }
    }

    private void sort(Comparator<Flashcard> order) {
        // A copy: ListAdapter's current list is read-only, and submitting that same list instance
        // would not trigger a diff.
        List<Flashcard> cards = new ArrayList<>(fragment.flashcardAdapter.getCurrentList());
        cards.sort(order);
        fragment.flashcardAdapter.submitList(cards);
        CardListFragment.Companion.scrollToTop(fragment);
    }
}
