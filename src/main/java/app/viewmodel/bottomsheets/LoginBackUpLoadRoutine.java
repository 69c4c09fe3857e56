/*
 * Runs as a coroutine body that restores backup contents into the login view model's repositories
 * and reports the outcome through a LiveData. The constructor captures the view model, the backup
 * source and the LiveData. create copies them into a fresh instance bound to a new continuation,
 * and invoke builds that instance and runs invokeSuspend at once. Restoration imports flashcards,
 * then topics, then examples, and an exception from any step ends the sequence and posts a failure
 * pair.
 */
package app.viewmodel.bottomsheets;

import androidx.lifecycle.MutableLiveData;

import com.ralrotec.ralrotec.entity.BackUpHelper;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Auto-generated coroutine scope lambda for loadBackUpData
public final class LoginBackUpLoadRoutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final LoginViewModel viewModel;

    public final BackUpHelper backUpHelper;

    public final MutableLiveData liveData;

    public LoginBackUpLoadRoutine(
        LoginViewModel viewModel,
        final BackUpHelper backUpHelper,
        final MutableLiveData liveData,
        Continuation $completion
    ) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, $completion);
        this.viewModel = viewModel;
        this.backUpHelper = backUpHelper;
        this.liveData = liveData;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(
        @Nullable Object value,
        @NotNull Continuation<?> $completion
    ) {
        return (Continuation<Unit>) (Continuation) new LoginBackUpLoadRoutine(viewModel, backUpHelper, liveData,
            $completion);
    }

    @Override
    @Nullable
    public final Object invoke(
        final CoroutineScope p1,
        @Nullable Continuation<? super Unit> p2
    ) {
        return ((LoginBackUpLoadRoutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(
        @NotNull
        final Object param1) {
        // Throws if the resumed result is a failure, so no import starts after a failed
        // resumption.
        ResultKt.throwOnFailure(param1);
        try {
            this.viewModel.flashcardRepository.importFlashcards(backUpHelper.getFlashcards(),
                false);
            this.viewModel.topicRepository.saveTopics(backUpHelper.getTopics());
            this.viewModel.exampleRepository.saveExamples(backUpHelper.getFlashcardsExamples());

            // postValue allows delivery from a background thread. Both branches use first value 1,
            // with true here and false in the catch.
            liveData.postValue(new Pair<>(1, true));
        } catch (Exception ex) {
            liveData.postValue(new Pair<>(1, false));
        }
        return Unit.INSTANCE;
    }
}
