package app.repository;

import androidx.lifecycle.LiveData;

import app.db.dao.MilestoneDao;
import app.db.dao.QuizProgressDaoImpl;
import app.db.dao.QuizProgressQueryCallable;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.QuizProgress;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Objects;

import k0.y.l;

import n0.p.b.j;

public final class QuizProgressRepository {
    public final LiveData<QuizProgress> quizProgress;
    public final MilestoneDao quizProgressDao;

    public QuizProgressRepository(MilestoneDao quizProgressDao) {
        j.e(quizProgressDao, "quizProgressDao");
        this.quizProgressDao = quizProgressDao;
        QuizProgressDaoImpl quizProgressDaoImpl = (QuizProgressDaoImpl) quizProgressDao;
        Objects.requireNonNull(quizProgressDaoImpl);
        l query = l.f("SELECT * FROM quizprogress ORDER BY id DESC LIMIT 1", 0);
        this.quizProgress = quizProgressDaoImpl.__database.e.b(new String[]{"quizprogress"}, false, new QuizProgressQueryCallable(quizProgressDaoImpl, query));
    }

    public final void saveQuizProgress(QuizProgress quizProgress) {
        j.e(quizProgress, "quizProgress");
        QuizProgressDaoImpl quizProgressDaoImpl = (QuizProgressDaoImpl) this.quizProgressDao;
        quizProgressDaoImpl.__database.b();
        quizProgressDaoImpl.__database.c();
        try {
            quizProgressDaoImpl.__insertionAdapterOfQuizProgress.e(quizProgress);
            quizProgressDaoImpl.__database.l();
        } finally {
            quizProgressDaoImpl.__database.g();
        }
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.setBoolean(Preferences.ChangedUserdata, true);
        preferenceStore.incrementFirebaseChangeCount(1);
    }
}
