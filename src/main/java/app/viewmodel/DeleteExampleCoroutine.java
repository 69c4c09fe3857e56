/*
 * Deletes one flashcard example through the card list view model's example repository when the
 * coroutine runs. create and invoke make a fresh instance per run carrying the same example.
 * invokeSuspend reaches past the repository to its DAO's database and deletion adapter.
 */
package app.viewmodel;

import app.db.dao.FlashcardExampleDaoImpl;
import app.repository.FlashcardExampleRepository;

import com.ralrotec.ralrotec.entity.FlashcardExample;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.CardListViewModel$deleteExample$1", f = "CardListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteExampleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CardListViewModel viewModel;
    public final FlashcardExample $flashcardExample;

    public DeleteExampleCoroutine(CardListViewModel cardListViewModel, FlashcardExample flashcardExample, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = cardListViewModel;
        this.$flashcardExample = flashcardExample;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        // Each run gets its own instance, holding the same view model and example object.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteExampleCoroutine(this.viewModel, this.$flashcardExample, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeleteExampleCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FlashcardExampleRepository exampleRepository = this.viewModel.exampleRepository;
        FlashcardExampleDaoImpl flashcardExampleDao = (FlashcardExampleDaoImpl) exampleRepository.flashcardExampleDao;
        // Deletes the example inside a database transaction
        flashcardExampleDao.db.assertNotSuspendingTransaction();
        flashcardExampleDao.db.beginTransaction();
        try {
            // The adapter deletes the row matching the example's primary key. If it throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // the deletion back.
            flashcardExampleDao.deletionAdapter.handle(this.$flashcardExample);
            flashcardExampleDao.db.setTransactionSuccessful();
        } finally {
            flashcardExampleDao.db.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
