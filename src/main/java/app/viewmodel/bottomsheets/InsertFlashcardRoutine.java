/*
 * Coroutine body that inserts a single flashcard through the view model's flashcard repository.
 * create copies the view model and flashcard into a new instance tied to the given completion, and
 * invoke runs that copy's body immediately with Unit as its result.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Flashcard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Auto-generated coroutine scope lambda for insert
public final class InsertFlashcardRoutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final FlashcardSearchViewModel viewModel;

    public final Flashcard flashcard;

    public InsertFlashcardRoutine(
        FlashcardSearchViewModel viewModel,
        final Flashcard flashcard,
        Continuation $completion
    ) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.flashcard = flashcard;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(
        @Nullable Object value,
        @NotNull Continuation<?> $completion
    ) {
        // Each launch gets its own instance; the scope argument plays no part.
        return (Continuation<Unit>) (Continuation) new InsertFlashcardRoutine(viewModel, flashcard, $completion);
    }

    @Override
    @Nullable
    public final Object invoke(
        final CoroutineScope p1,
        @Nullable Continuation<? super Unit> p2
    ) {
        return ((InsertFlashcardRoutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(
        @NotNull
        final Object param1) {
        // A failed resume value is rethrown before the insert is attempted.
        ResultKt.throwOnFailure(param1);
        // A blocking repository call, so it belongs on a background dispatcher.
        viewModel.flashcardRepo.insertFlashcard(flashcard);
        return Unit.INSTANCE;
    }
}
