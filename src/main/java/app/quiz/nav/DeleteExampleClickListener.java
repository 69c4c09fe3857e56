/*
 * Dialog button handler that deletes one flashcard example. It launches a delete coroutine in the
 * card list view model's scope on the IO dispatcher, then dismisses the dialog at once without
 * waiting for the deletion to finish.
 */
package app.quiz.nav;

import android.content.DialogInterface;

import app.viewmodel.CardListViewModel;
import app.viewmodel.DeleteExampleCoroutine;

import com.ralrotec.ralrotec.entity.FlashcardExample;
import com.ralrotec.ralrotec.ui.CardListFragment;

import n0.p.b.j;

public final class DeleteExampleClickListener implements DialogInterface.OnClickListener {
    public final CardListFragment fragment;
    public final FlashcardExample example;

    public DeleteExampleClickListener(CardListFragment cardListFragment, FlashcardExample flashcardExample) {
        this.fragment = cardListFragment;
        this.example = flashcardExample;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardListViewModel viewModel = CardListFragment.getViewModel(this.fragment);
        FlashcardExample flashcardExample = this.example;
        j.e(flashcardExample, "flashcardExample");
        // The job is tied to the view model's scope, not to the dialog, so the dismiss that
        // follows does not cancel the deletion.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteExampleCoroutine(viewModel, flashcardExample, null));
        dialogInterface.dismiss();
    }
}
