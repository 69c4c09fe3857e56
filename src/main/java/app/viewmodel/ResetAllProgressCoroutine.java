package app.viewmodel;

import app.db.dao.QuizProgressDaoImpl;

import com.ralrotec.ralrotec.entity.QuizProgress;

import java.util.Date;

@n0.n.j.a.e(c = "com.ralrotec.ralrotec.viewmodel.QuizViewModel$resetAllProgress$1", f = "QuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetAllProgressCoroutine extends n0.n.j.a.h implements n0.p.a.p {
    public final QuizViewModel viewModel;

    public ResetAllProgressCoroutine(QuizViewModel quizViewModel, n0.n.d completion) {
        super(2, completion);
        this.viewModel = quizViewModel;
    }

    @Override
    public final n0.n.d<n0.l> m(Object value, n0.n.d<?> completion) {
        n0.p.b.j.e(completion, "completion");
        return (n0.n.d<n0.l>) (n0.n.d) new ResetAllProgressCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object j(Object value, Object completion) {
        return ((ResetAllProgressCoroutine) (Object) m(value, (n0.n.d) completion)).r(n0.l.a);
    }

    @Override
    public final Object r(Object result) {
        b.j.a.c.h0(result);
        // Deletes all quiz progress rows, then stores a fresh starting entry
        QuizProgressDaoImpl quizProgressDao = (QuizProgressDaoImpl) this.viewModel.quizProgressRepository.quizProgressDao;
        quizProgressDao.db.b();
        k0.a0.a.f.f statement = quizProgressDao.deleteAllStatement.a();
        quizProgressDao.db.c();
        try {
            statement.a();
            quizProgressDao.db.l();
        } catch (Throwable e) {
            quizProgressDao.db.g();
            quizProgressDao.deleteAllStatement.c(statement);
            throw e;
        }
        quizProgressDao.db.g();
        k0.y.o deleteAllStatement = quizProgressDao.deleteAllStatement;
        if (statement == deleteAllStatement.c) {
            deleteAllStatement.a.set(false);
        }
        this.viewModel.quizProgressRepository.insertQuizProgress(new QuizProgress(1, 0, 0, 0, new Date()));
        return n0.l.a;
    }
}
