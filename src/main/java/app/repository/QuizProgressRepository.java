/*
 * Exposes a LiveData of the newest quiz progress row and stores new rows. Each save runs in a Room
 * transaction and then marks user data as changed in PreferenceStore. Both paths cast the DAO to
 * QuizProgressDaoImpl, so any other QuizProgressDao implementation fails with ClassCastException.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.db.dao.MilestoneDao;
import app.db.dao.QuizProgressDao;
import app.db.dao.QuizProgressDaoImpl;
import app.db.dao.QuizProgressQueryCallable;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.QuizProgress;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Objects;

import androidx.room.RoomSQLiteQuery;

import n0.p.b.j;

public final class QuizProgressRepository {
    public final LiveData<QuizProgress> quizProgress;
    public final QuizProgressDao quizProgressDao;

    public QuizProgressRepository(QuizProgressDao quizProgressDao) {
        j.e(quizProgressDao, "quizProgressDao");
        this.quizProgressDao = quizProgressDao;
        QuizProgressDaoImpl quizProgressDaoImpl = (QuizProgressDaoImpl) quizProgressDao;
        Objects.requireNonNull(quizProgressDaoImpl);
        // Sorting by highest id first with LIMIT 1 makes the observed value the most recently
        // inserted row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quizprogress ORDER BY id DESC LIMIT 1", 0);
        // The LiveData watches the quizprogress table and re-runs the query whenever Room marks it
        // changed, so rows written by saveQuizProgress reach observers.
        this.quizProgress = quizProgressDaoImpl.database.getInvalidationTracker().createLiveData(new String[]{"quizprogress"}, false, new QuizProgressQueryCallable(quizProgressDaoImpl, query));
    }

    public final void saveQuizProgress(QuizProgress quizProgress) {
        j.e(quizProgress, "quizProgress");
        QuizProgressDaoImpl quizProgressDaoImpl = (QuizProgressDaoImpl) this.quizProgressDao;
        quizProgressDaoImpl.database.assertNotSuspendingTransaction();
        // If insert throws, endTransaction runs without setTransactionSuccessful and the
        // transaction rolls back; the preference updates below are then skipped.
        quizProgressDaoImpl.database.beginTransaction();
        try {
            quizProgressDaoImpl.insertionAdapter.insert(quizProgress);
            quizProgressDaoImpl.database.setTransactionSuccessful();
        } finally {
            quizProgressDaoImpl.database.endTransaction();
        }
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.setBoolean(Preferences.ChangedUserdata, true);
        preferenceStore.incrementFirebaseChangeCount(1);
    }

    public final void insertQuizProgress(QuizProgress quizProgress) {
        saveQuizProgress(quizProgress);
    }
}
