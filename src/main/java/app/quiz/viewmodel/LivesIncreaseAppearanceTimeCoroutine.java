package app.quiz.viewmodel;

import com.ralrotec.ralrotec.entity.Flashcard;

import n0.l;
import n0.n.j.a.e;
import n0.n.j.a.h;
import n0.p.a.p;

/**
 * Coroutine responsible for incrementing the appearance time of a given flashcard
 * and updating it in the repository.
 *
 * @param quizViewModel The ViewModel that the flashcard belongs to, providing access to the repository.
 * @param flashcard The flashcard whose appearance time will be incremented.
 * @param continuation Continuation context for coroutines, allows suspension and resumption of the coroutine.
*/

@e(
        f = "LivesQuizViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.ralrotec.ralrotec.viewmodel.quizzes.LivesQuizViewModel$increaseAppearanceTime$1"
)
public final class LivesIncreaseAppearanceTimeCoroutine extends h implements p {
    public final LivesQuizViewModel quizViewModel;  // ViewModel instance used to access repository
    public final Flashcard flashcard;  // The flashcard to be updated

    public LivesIncreaseAppearanceTimeCoroutine(LivesQuizViewModel quizViewModel, Flashcard flashcard, n0.n.d continuation) {
        super(2, continuation);  // Initialize the base class as a two-argument suspend lambda
        this.quizViewModel = quizViewModel;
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
    public final Object r(Object obj) {
        b.j.a.c.h0(obj);

        // Increment the appearance time for the flashcard
        this.flashcard.setAppearanceTimes(this.flashcard.getAppearanceTimes() + 1);
        // Update the flashcard in the repository (which should update the database too)
        this.quizViewModel.repository.updateFlashcard(this.flashcard);

        return l.a;  // Return Unit (kotlin equivalent of void in java)
    }

    /**
     * Prepares the coroutine for execution by creating an instance of the coroutine with the provided continuation.
     *
     * @param obj The object passed to the coroutine (could be null).
     * @param continuation The continuation object for this coroutine instance.
     * @return A new instance of this coroutine, ready for execution.
     */
    @Override
    public final n0.n.d<l> m(Object obj, n0.n.d<?> continuation) {
        return (n0.n.d<l>) (n0.n.d) new LivesIncreaseAppearanceTimeCoroutine(this.quizViewModel, this.flashcard, continuation);
    }

    // Function to invoke the coroutine's block, which contains the logic to be executed
    @Override
    public final Object j(Object scope, Object completion) {
        n0.n.d continuation = (n0.n.d) completion;
        LivesQuizViewModel quizViewModel = this.quizViewModel;
        Flashcard flashcard = this.flashcard;
        continuation.getContext();
        l unit = l.a;
        b.j.a.c.h0(unit);
        flashcard.setAppearanceTimes(flashcard.getAppearanceTimes() + 1);
        quizViewModel.repository.updateFlashcard(flashcard);
        return unit;
    }
}
