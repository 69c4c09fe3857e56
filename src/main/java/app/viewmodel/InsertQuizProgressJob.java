/*
 * Adds a quiz result to the stored quiz-progress record inside a coroutine body that works on a
 * PostQuizViewModel's repository. It reads the quizprogress row with the highest id on the current
 * thread, or creates a zeroed record dated today at midnight when the table is empty. It then adds
 * amount to the counter chosen by the quiz type's ordinal. A new record goes to the repository's
 * save; an existing one is updated in a Room transaction, after which the ChangedUserdata
 * preference is set to true and notifyChange(1) is called.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.dao.QuizProgressDaoImpl;
import app.repository.QuizProgressRepository;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.QuizProgress;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.enums.QuizType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 퀴즈 유형에 맞춰 퀴즈 진행률을 늘리고 저장한다.
 */
@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.PostQuizViewModel$insertQuizProgress$1", f = "PostQuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertQuizProgressJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PostQuizViewModel viewModel;
    public final QuizType quizType;
    public final int amount;

    public InsertQuizProgressJob(PostQuizViewModel viewModel, QuizType quizType, int amount, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.quizType = quizType;
        this.amount = amount;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InsertQuizProgressJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new InsertQuizProgressJob(viewModel, quizType, amount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        QuizProgressDaoImpl dao = (QuizProgressDaoImpl) viewModel.quizProgressRepository.quizProgressDao;
        // Records whether the record was created in this call, which decides between save and
        // update below.
        boolean instantiated = false;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quizprogress ORDER BY id DESC LIMIT 1", 0);
        // Room's guard against running this blocking query from inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction();
        QuizProgress quizProgress = null;
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dailyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dailyProgress");
            int livesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "livesProgress");
            int timerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timerProgress");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // With no rows, moveToFirst returns false and quizProgress stays null, which leads to
            // the new-record branch.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                int dailyProgress = cursor.getInt(dailyIndex);
                int livesProgress = cursor.getInt(livesIndex);
                int timerProgress = cursor.getInt(timerIndex);
                Long timestamp = !cursor.isNull(dateIndex) ? Long.valueOf(cursor.getLong(dateIndex)) : null;
                Date date = dao.converters.toDate(timestamp);
                quizProgress = new QuizProgress(id, dailyProgress, livesProgress, timerProgress, date);
            }
        } finally {
            // The cursor is closed before the query is released back to Room, on normal exit and
            // on exception alike.
            cursor.close();
            query.release();
        }

        if (quizProgress == null) {
            // Formatting and then parsing with a pattern that has no time fields drops the time of
            // day: a current time of 15:42 parses back to 00:00 of the same day in the default
            // time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd, yy", Locale.getDefault());
            String currentDate = dateFormat.format(new Date());
            Date parsedDate;
            try {
                parsedDate = dateFormat.parse(currentDate);
            } catch (ParseException e) {
                // The ParseException is rethrown unchanged without being wrapped, which ends the
                // coroutine with it.
                throw sneakyThrow(e);
            }
            Date date = parsedDate == null ? new Date() : parsedDate;

            instantiated = true;
            quizProgress = new QuizProgress(0, 0, 0, 0, date);
        }

        // Ordinal 0 adds to lives progress, 1 to timer progress and 2 to daily progress; any other
        // ordinal leaves the counters as read. For example, livesProgress 5 with amount 3 becomes
        // 8.
        int ordinal = quizType.ordinal();
        if (ordinal == 0) {
            quizProgress.setLivesProgress(quizProgress.getLivesProgress() + amount);
        } else if (ordinal == 1) {
            quizProgress.setTimerProgress(quizProgress.getTimerProgress() + amount);
        } else if (ordinal == 2) {
            quizProgress.setDailyProgress(quizProgress.getDailyProgress() + amount);
        }

        if (instantiated) {
            viewModel.quizProgressRepository.saveQuizProgress(quizProgress);
        } else {
            QuizProgressRepository repository = viewModel.quizProgressRepository;
            QuizProgressDaoImpl updateDao = (QuizProgressDaoImpl) repository.quizProgressDao;
            updateDao.database.assertNotSuspendingTransaction();
            // The update runs in its own transaction. If handle throws, setTransactionSuccessful
            // is skipped, so endTransaction in finally rolls the change back.
            updateDao.database.beginTransaction();
            try {
                updateDao.updateAdapter.handle(quizProgress);
                updateDao.database.setTransactionSuccessful();
            } finally {
                updateDao.database.endTransaction();
            }
            PreferenceStore preferences = PreferenceStore.INSTANCE;
            preferences.setPreference(Preferences.ChangedUserdata, true);
            preferences.notifyChange(1);
        }

        return Unit.INSTANCE;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so a caller can write throw sneakyThrow(e). The cast
        // is unchecked and erased, so the checked exception escapes without a throws clause, and
        // the method never returns normally.
        throw (T) thrown;
    }
}
