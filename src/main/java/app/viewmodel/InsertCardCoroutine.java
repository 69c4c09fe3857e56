package app.viewmodel;

import com.ralrotec.ralrotec.entity.Flashcard;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.CardListViewModel$insert$1", f = "CardListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertCardCoroutine extends n0.n.j.a.h implements n0.p.a.p {
    public final CardListViewModel viewModel;
    public final Flashcard $flashcard;

    public InsertCardCoroutine(CardListViewModel cardListViewModel, Flashcard flashcard, n0.n.d completion) {
        super(2, completion);
        this.viewModel = cardListViewModel;
        this.$flashcard = flashcard;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new InsertCardCoroutine(this.viewModel, this.$flashcard, completion);
    }

    @Override
    public final Object j(Object value, Object completion) {
        return ((InsertCardCoroutine) (Object) m(value, (n0.n.d) completion)).r(n0.l.a);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        this.viewModel.flashcardRepository.insertFlashcard(this.$flashcard);
        return n0.l.a;
    }
}
