package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Userdata;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginUsernameViewModel$updateUserdata$1",
        f = "LoginUsernameViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UserdataUpdater extends n0.n.j.a.h implements n0.p.a.p {
    public final /* synthetic */ LoginUsernameViewModel viewModel;
    public final /* synthetic */ Userdata userdata;
    public UserdataUpdater(LoginUsernameViewModel loginUsernameViewModel, Userdata userdata, n0.n.d completion) {
        super(2, completion);
        this.viewModel = loginUsernameViewModel;
        this.userdata = userdata;
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d continuation = (n0.n.d) completion;
        LoginUsernameViewModel viewModel = this.viewModel;
        Userdata userdata = this.userdata;
        continuation.getContext();
        n0.l unit = n0.l.a;
        b.j.a.c.h0(unit);
        viewModel.userdataRepository.updateUserdata(userdata);
        return unit;
    }

    @Override
    public final n0.n.d<n0.l> m(Object obj, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new UserdataUpdater(this.viewModel, this.userdata, completion);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        this.viewModel.userdataRepository.updateUserdata(this.userdata);
        return n0.l.a;
    }

}
