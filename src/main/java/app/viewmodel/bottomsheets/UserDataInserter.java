package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Userdata;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginViewModel$insertUserData$1",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UserDataInserter extends n0.n.j.a.h implements n0.p.a.p {
    public final /* synthetic */ LoginViewModel viewModel;
    public final /* synthetic */ Userdata userdata;
    public UserDataInserter(LoginViewModel loginViewModel, Userdata userdata, n0.n.d completion) {
        super(2, completion);
        this.viewModel = loginViewModel;
        this.userdata = userdata;
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d continuation = (n0.n.d) completion;
        LoginViewModel viewModel = this.viewModel;
        Userdata userdata = this.userdata;
        continuation.getContext();
        n0.l unit = n0.l.a;
        b.j.a.c.h0(unit);
        viewModel.userDataRepository.saveUserdata(userdata);
        return unit;
    }

    @Override
    public final n0.n.d<n0.l> m(Object obj, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new UserDataInserter(this.viewModel, this.userdata, completion);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        this.viewModel.userDataRepository.saveUserdata(this.userdata);
        return n0.l.a;
    }

}
