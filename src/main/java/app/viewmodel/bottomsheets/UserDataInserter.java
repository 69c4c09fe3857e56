/*
 * Saves a captured Userdata object through the login view model's user-data repository, as a
 * coroutine body with no suspension point. Both invoke and invokeSuspend perform the save. invoke
 * works inline on the captured values without building a new instance, and create returns a copy
 * tied to a new continuation.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Userdata;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginViewModel$insertUserData$1",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UserDataInserter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ LoginViewModel viewModel;
    // Passed to the repository exactly as captured. No field is checked or changed here.
    public final /* synthetic */ Userdata userdata;
    public UserDataInserter(LoginViewModel loginViewModel, Userdata userdata, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = loginViewModel;
        this.userdata = userdata;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        LoginViewModel viewModel = this.viewModel;
        Userdata userdata = this.userdata;
        continuation.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is never a failure value, so this never throws and the save always follows.
        kotlin.ResultKt.throwOnFailure(unit);
        viewModel.userDataRepository.saveUserdata(userdata);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UserDataInserter(this.viewModel, this.userdata, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When resumed by the coroutine machinery, a failed result is rethrown first, and in that
        // case nothing is saved.
        this.viewModel.userDataRepository.saveUserdata(this.userdata);
        return kotlin.Unit.INSTANCE;
    }

}
