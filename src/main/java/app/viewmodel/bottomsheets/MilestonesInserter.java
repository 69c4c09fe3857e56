/*
 * Saves a captured list of milestones through the login view model's milestone repository, as a
 * coroutine body with no suspension point. invoke and invokeSuspend both perform the save. invoke
 * does it inline on the captured values instead of building a new instance, while create returns a
 * copy bound to a new continuation.
 */
package app.viewmodel.bottomsheets;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginViewModel$insertAllMilestones$1",
        f="LoginViewModel.kt",
        l={},
        m="invokeSuspend")
public final class MilestonesInserter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ LoginViewModel viewModel;
    // A raw List, passed unchanged to the repository. Nothing here checks its element type or its
    // contents.
    public final /* synthetic */ List milestones;
    public MilestonesInserter(LoginViewModel loginViewModel, List list, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = loginViewModel;
        this.milestones = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        LoginViewModel viewModel = this.viewModel;
        List milestones = this.milestones;
        continuation.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is never a failure, so this never throws and the save always runs when invoke is
        // called.
        kotlin.ResultKt.throwOnFailure(unit);
        viewModel.milestoneRepository.saveMilestones(milestones);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MilestonesInserter(this.viewModel, this.milestones, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When the coroutine machinery resumes this body, a failed result is rethrown before the
        // milestones are saved.
        this.viewModel.milestoneRepository.saveMilestones(this.milestones);
        return kotlin.Unit.INSTANCE;
    }

}
