package app.viewmodel.bottomsheets;

import java.util.List;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.bottomsheets.LoginViewModel$insertAllMilestones$1",
        f="LoginViewModel.kt",
        l={},
        m="invokeSuspend")
public final class MilestonesInserter extends n0.n.j.a.h implements n0.p.a.p {
    public final /* synthetic */ LoginViewModel viewModel;
    public final /* synthetic */ List milestones;
    public MilestonesInserter(LoginViewModel loginViewModel, List list, n0.n.d completion) {
        super(2, completion);
        this.viewModel = loginViewModel;
        this.milestones = list;
    }

    @Override // n0.p.a.p
    public final Object j(Object obj, Object completion) {
        n0.n.d continuation = (n0.n.d) completion;
        LoginViewModel viewModel = this.viewModel;
        List milestones = this.milestones;
        continuation.getContext();
        n0.l unit = n0.l.a;
        b.j.a.c.h0(unit);
        viewModel.progressRepository.saveMilestones(milestones);
        return unit;
    }

    @Override
    public final n0.n.d<n0.l> m(Object obj, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new MilestonesInserter(this.viewModel, this.milestones, completion);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        this.viewModel.progressRepository.saveMilestones(this.milestones);
        return n0.l.a;
    }

}
