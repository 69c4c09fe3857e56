/*
 * Updates a captured Userdata record through the username view model's userdata repository, as a
 * coroutine body with no suspension point. invoke and invokeSuspend both perform the update.
 * invoke does it inline on the captured values, without a new instance, and create returns a copy
 * tied to a new continuation.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Userdata;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginUsernameViewModel$updateUserdata$1",
        f = "LoginUsernameViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UserdataUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ LoginUsernameViewModel viewModel;
    // Handed to the repository unchanged. This class neither validates nor alters it.
    public final /* synthetic */ Userdata userdata;
    public UserdataUpdater(LoginUsernameViewModel loginUsernameViewModel, Userdata userdata, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = loginUsernameViewModel;
        this.userdata = userdata;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        LoginUsernameViewModel viewModel = this.viewModel;
        Userdata userdata = this.userdata;
        continuation.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is never a failure value, so this never throws and the update always runs when
        // invoke is called.
        kotlin.ResultKt.throwOnFailure(unit);
        viewModel.userdataRepository.updateUserdata(userdata);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserdataUpdater(this.viewModel, this.userdata, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // On a normal coroutine resume, a failed result is rethrown before the update, so in that
        // case the repository is not touched.
        this.viewModel.userdataRepository.updateUserdata(this.userdata);
        return kotlin.Unit.INSTANCE;
    }

}
