/*
 * Coroutine body that passes one flashcard to a PostQuizViewModel's flashcard repository for
 * update. create makes a fresh instance with the same view model and flashcard for each start, and
 * invoke builds one and runs it at once. invokeSuspend does the work in a single step with no
 * suspension point.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Flashcard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 단어카드를 업데이트한다.
 */
@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.PostQuizViewModel$updateFlashcard$1", f = "PostQuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateFlashcardJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PostQuizViewModel viewModel;
    public final Flashcard flashcard;

    public UpdateFlashcardJob(PostQuizViewModel viewModel, Flashcard flashcard, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.flashcard = flashcard;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateFlashcardJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new UpdateFlashcardJob(viewModel, flashcard, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, in which case the update is skipped.
        ResultKt.throwOnFailure(obj);
        viewModel.flashcardRepository.updateFlashcard(flashcard);
        return Unit.INSTANCE;
    }
}
