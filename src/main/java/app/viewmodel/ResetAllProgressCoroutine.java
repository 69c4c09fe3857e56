/*
 * Clears quiz progress through the quiz view model's repository and stores a new starting record,
 * on a coroutine. invoke builds a fresh instance and runs invokeSuspend at once.
 */
package app.viewmodel;

import app.db.dao.QuizProgressDaoImpl;

import com.ralrotec.ralrotec.entity.QuizProgress;

import java.util.Date;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.QuizViewModel$resetAllProgress$1", f = "QuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetAllProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QuizViewModel viewModel;

    public ResetAllProgressCoroutine(QuizViewModel quizViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = quizViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        // Each run gets its own instance, which holds only the view model.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ResetAllProgressCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetAllProgressCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Deletes all quiz progress rows, then stores a fresh starting entry
        this.viewModel.quizProgressRepository.quizProgressDao.deleteAll();
        // The new record takes the constructor values as written, plus the current time from new
        // Date().
        this.viewModel.quizProgressRepository.insertQuizProgress(new QuizProgress(1, 0, 0, 0, new Date()));
        return kotlin.Unit.INSTANCE;
    }
}
