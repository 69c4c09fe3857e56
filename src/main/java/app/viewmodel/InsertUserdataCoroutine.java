package app.viewmodel;

import com.ralrotec.ralrotec.entity.Userdata;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.QuizViewModel$insertUserdata$1", f = "QuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertUserdataCoroutine extends n0.n.j.a.h implements n0.p.a.p {
    public final QuizViewModel viewModel;
    public final Userdata $userdata;

    public InsertUserdataCoroutine(QuizViewModel quizViewModel, Userdata userdata, n0.n.d completion) {
        super(2, completion);
        this.viewModel = quizViewModel;
        this.$userdata = userdata;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new InsertUserdataCoroutine(this.viewModel, this.$userdata, completion);
    }

    @Override
    public final Object j(Object value, Object completion) {
        return ((InsertUserdataCoroutine) (Object) m(value, (n0.n.d) completion)).r(n0.l.a);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        this.viewModel.learningRepository.insertUserdata(this.$userdata);
        return n0.l.a;
    }
}
