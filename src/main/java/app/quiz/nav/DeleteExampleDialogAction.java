/*
 * Kotlin one-argument function that, given a flashcard example, shows a confirmation dialog before
 * deleting it. Confirming passes the fragment and the example to DeleteExampleClickListener, which
 * carries out the action; dismissing uses the shared DismissClickListener.
 */
package app.quiz.nav;

import android.app.AlertDialog;

import com.ralrotec.ralrotec.entity.FlashcardExample;
import com.ralrotec.ralrotec.ui.CardListFragment;

import n0.p.b.j;

public final class DeleteExampleDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CardListFragment fragment;

    public DeleteExampleDialogAction(CardListFragment cardListFragment) {
        // The 1 is the function's arity, matching invoke's single argument.
        super(1);
        this.fragment = cardListFragment;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        FlashcardExample flashcardExample = (FlashcardExample) obj;
        j.e(flashcardExample, "example");
        CardListFragment cardListFragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(cardListFragment.requireContext());
        builder.setTitle("Delete Example");
        builder.setMessage("Are you sure you want to delete this example?");
        builder.setPositiveButton("Delete", new DeleteExampleClickListener(cardListFragment, flashcardExample));
        builder.setNegativeButton("Dismiss", DismissClickListener.INSTANCE);
        builder.create().show();
        // Returns Unit as soon as the dialog is shown; the deletion happens later, and only if the
        // Delete button is pressed.
        return kotlin.Unit.INSTANCE;
    }
}
