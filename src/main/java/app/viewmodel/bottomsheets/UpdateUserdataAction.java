/*
 * Coroutine body that writes an already-built Userdata back through the register view model's
 * repository, calling updateUserdata where InsertUserdataAction calls saveUserdata.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Userdata;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.RegisterViewModel$updateUserdata$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserdataAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RegisterViewModel viewModel;
    public final Userdata userdata;

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure passed in on resume before touching the repository, so no write
        // happens after an error.
        kotlin.ResultKt.throwOnFailure(value);
        viewModel.userdataRepository.updateUserdata(userdata);
        return kotlin.Unit.INSTANCE;
    }

    public UpdateUserdataAction(RegisterViewModel registerViewModel, Userdata userdata, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.viewModel = registerViewModel;
        this.userdata = userdata;
    }

    // create and invoke each build a fresh instance bound to the same view model and record;
    // invoke runs the body immediately with Unit as the resume value.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateUserdataAction(this.viewModel, this.userdata, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation dVar = (kotlin.coroutines.Continuation) completion;
        n0.p.b.j.e(dVar, "completion");
        return new UpdateUserdataAction(this.viewModel, this.userdata, dVar).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
