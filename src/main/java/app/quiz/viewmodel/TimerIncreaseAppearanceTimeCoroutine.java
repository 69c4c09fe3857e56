package app.quiz.viewmodel;

import com.ralrotec.ralrotec.entity.Flashcard;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine responsible for incrementing the appearance time of a given flashcard
 * and updating it in the repository.
 *
 * @param timerQuizViewModel The ViewModel that the flashcard belongs to, providing access to the repository.
 * @param flashcard The flashcard whose appearance time will be incremented.
 * @param continuation Continuation context for coroutines, allows suspension and resumption of the coroutine.
 */

@DebugMetadata(
        f = "TimerQuizViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.ralrotec.ralrotec.viewmodel.quizzes.TimerQuizViewModel$increaseAppearanceTime$1"
)
public final class TimerIncreaseAppearanceTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TimerQuizViewModel timerQuizViewModel;  // ViewModel instance used to access repository
    public final Flashcard flashcard;  // The flashcard to be updated

    // The launch site passes a null continuation, and the coroutine builder then calls create with
    // the real one.
    public TimerIncreaseAppearanceTimeCoroutine(TimerQuizViewModel timerQuizViewModel, Flashcard flashcard, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);  // Initialize the base class as a two-argument suspend lambda
        this.timerQuizViewModel = timerQuizViewModel;
        this.flashcard = flashcard;
    }


    /**
     * Function block that runs inside the coroutine.
     * Increments the appearance time of the flashcard and updates it in the repository.
     *
     * @param obj The result passed in on resumption, checked for failure.
     * @return Unit (kotlin equivalent of void in java) indicating the coroutine is complete.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the count is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        // Increment the appearance time for the flashcard
        this.flashcard.setAppearanceTimes(this.flashcard.getAppearanceTimes() + 1);
        // Update the flashcard in the repository (which should update the database too)
        this.timerQuizViewModel.repository.updateFlashcard(this.flashcard);

        return Unit.INSTANCE;  // Return Unit (kotlin equivalent of void in java)
    }


    /**
     * Prepares the coroutine for execution by creating an instance of the coroutine with the provided continuation.
     *
     * @param obj The object passed to the coroutine (could be null).
     * @param continuation The continuation object for this coroutine instance.
     * @return A new instance of this coroutine, ready for execution.
     */
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // obj is ignored. The new instance carries the same ViewModel and Flashcard references, so
        // the increment lands on the caller's Flashcard object.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new TimerIncreaseAppearanceTimeCoroutine(this.timerQuizViewModel, this.flashcard, continuation);
    }

    // Function to invoke the coroutine's block, which contains the logic to be executed
    @Override
    public final Object invoke(Object scope, Object completion) {
        // This path repeats the body of invokeSuspend instead of delegating to it, so any change
        // to the update must be made in both methods.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        TimerQuizViewModel timerQuizViewModel = this.timerQuizViewModel;
        Flashcard flashcard = this.flashcard;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        flashcard.setAppearanceTimes(flashcard.getAppearanceTimes() + 1);
        timerQuizViewModel.repository.updateFlashcard(flashcard);
        // Nothing here suspends, so the job completes as soon as updateFlashcard returns.
        return unit;
    }
}
