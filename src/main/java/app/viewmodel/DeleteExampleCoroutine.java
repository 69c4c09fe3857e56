package app.viewmodel;

import app.db.dao.FlashcardExampleDaoImpl;
import app.repository.FlashcardExampleRepository;

import com.ralrotec.ralrotec.entity.FlashcardExample;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.CardListViewModel$deleteExample$1", f = "CardListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteExampleCoroutine extends n0.n.j.a.h implements n0.p.a.p {
    public final CardListViewModel viewModel;
    public final FlashcardExample $flashcardExample;

    public DeleteExampleCoroutine(CardListViewModel cardListViewModel, FlashcardExample flashcardExample, n0.n.d completion) {
        super(2, completion);
        this.viewModel = cardListViewModel;
        this.$flashcardExample = flashcardExample;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new DeleteExampleCoroutine(this.viewModel, this.$flashcardExample, completion);
    }

    @Override
    public final Object j(Object value, Object completion) {
        return ((DeleteExampleCoroutine) (Object) m(value, (n0.n.d) completion)).r(n0.l.a);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        FlashcardExampleRepository exampleRepository = this.viewModel.exampleRepository;
        FlashcardExampleDaoImpl flashcardExampleDao = (FlashcardExampleDaoImpl) exampleRepository.flashcardExampleDao;
        // Deletes the example inside a database transaction
        flashcardExampleDao.db.b();
        flashcardExampleDao.db.c();
        try {
            flashcardExampleDao.deletionAdapter.e(this.$flashcardExample);
            flashcardExampleDao.db.l();
        } finally {
            flashcardExampleDao.db.g();
        }
        return n0.l.a;
    }
}
