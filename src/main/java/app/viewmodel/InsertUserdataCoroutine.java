/*
 * Inserts one Userdata record through the quiz view model's learningRepository on a coroutine.
 * invoke makes a fresh instance holding the same record and runs invokeSuspend at once.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Userdata;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.QuizViewModel$insertUserdata$1", f = "QuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertUserdataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final QuizViewModel viewModel;
    // The record passed to insertUserdata, fixed for the life of this instance.
    public final Userdata $userdata;

    public InsertUserdataCoroutine(QuizViewModel quizViewModel, Userdata userdata, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = quizViewModel;
        this.$userdata = userdata;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        // Each run gets its own instance, carrying the same view model and record.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InsertUserdataCoroutine(this.viewModel, this.$userdata, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InsertUserdataCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown before any write; otherwise the insert runs within
        // this call and Unit is returned.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.learningRepository.insertUserdata(this.$userdata);
        return kotlin.Unit.INSTANCE;
    }
}
