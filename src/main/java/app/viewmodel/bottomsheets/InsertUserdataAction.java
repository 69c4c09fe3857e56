package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Userdata;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.RegisterViewModel$insertUserdata$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertUserdataAction extends n0.n.j.a.h implements n0.p.a.p {
    public final RegisterViewModel viewModel;
    public final Userdata userdata;

    @Override
    public final Object r(Object value) {
        b.j.a.c.h0(value);
        viewModel.userdataRepository.saveUserdata(userdata);
        return n0.l.a;
    }

    public InsertUserdataAction(RegisterViewModel registerViewModel, Userdata userdata, n0.n.d dVar) {
        super(2, dVar);
        this.viewModel = registerViewModel;
        this.userdata = userdata;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new InsertUserdataAction(this.viewModel, this.userdata, completion);
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d dVar = (n0.n.d) completion;
        n0.p.b.j.e(dVar, "completion");
        return new InsertUserdataAction(this.viewModel, this.userdata, dVar).r(n0.l.a);
    }
}
