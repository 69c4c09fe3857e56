/*
 * Coroutine body that writes one flashcard example through the Room implementation of the example
 * repository's DAO, wrapping the insert in an explicit transaction. create copies the view model
 * and the example into a fresh instance, and invoke runs that copy's body at once.
 */
package app.viewmodel.bottomsheets;

import app.db.dao.FlashcardExampleDaoImpl;
import app.repository.FlashcardExampleRepository;

import com.ralrotec.ralrotec.entity.FlashcardExample;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Auto-generated coroutine scope lambda for insertExample
public final class InsertExampleRoutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final FlashcardSearchViewModel viewModel;

    public final FlashcardExample example;

    public InsertExampleRoutine(
        FlashcardSearchViewModel viewModel,
        final FlashcardExample example,
        Continuation $completion
    ) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.example = example;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(
        @Nullable Object value,
        @NotNull Continuation<?> $completion
    ) {
        // Only the captured view model and example carry over; the scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new InsertExampleRoutine(viewModel, example, $completion);
    }

    @Override
    @Nullable
    public final Object invoke(
        final CoroutineScope p1,
        @Nullable Continuation<? super Unit> p2
    ) {
        return ((InsertExampleRoutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(
        @NotNull
        final Object param1) {
        ResultKt.throwOnFailure(param1);
        FlashcardExampleRepository repository = viewModel.flashcardExampleRepo;
        // The cast means the repository's DAO must be the Room implementation class; any other
        // type throws ClassCastException here.
        FlashcardExampleDaoImpl dao = (FlashcardExampleDaoImpl) repository.dao;
        // insert the example inside its own transaction
        dao.db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // transaction back and the exception propagates.
        dao.db.beginTransaction();
        try {
            dao.insertionAdapter.insert(example);
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
