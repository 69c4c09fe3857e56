package app.quiz.nav;

import android.app.AlertDialog;

import com.ralrotec.ralrotec.entity.FlashcardExample;
import com.ralrotec.ralrotec.ui.CardListFragment;

import n0.p.a.l;
import n0.p.b.j;
import n0.p.b.k;

public final class DeleteExampleDialogAction extends k implements l {
    public final CardListFragment fragment;

    public DeleteExampleDialogAction(CardListFragment cardListFragment) {
        super(1);
        this.fragment = cardListFragment;
    }

    @Override
    public Object k(Object obj) {
        FlashcardExample flashcardExample = (FlashcardExample) obj;
        j.e(flashcardExample, "example");
        CardListFragment cardListFragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(cardListFragment.L0());
        builder.setTitle("Delete Example");
        builder.setMessage("Are you sure you want to delete this example?");
        builder.setPositiveButton("Delete", new DeleteExampleClickListener(cardListFragment, flashcardExample));
        builder.setNegativeButton("Dismiss", DismissClickListener.INSTANCE);
        builder.create().show();
        return n0.l.a;
    }
}
