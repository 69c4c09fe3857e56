/*
 * Stores and reads quiz progress rows in a Room-backed SQLite table. The constructor prepares an
 * insert-or-replace adapter, an update adapter and a shared delete-all statement, all tied to one
 * database. Each write runs inside its own transaction on that database. Both reads pick the row
 * with the highest id: observeLatest returns LiveData that Room's invalidation tracker refreshes
 * when the quizprogress table changes, while getLatest queries once on the calling thread. Dates
 * pass through one DateConverter as nullable Long timestamps in both directions.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.convert.DateConverter;
import com.ralrotec.ralrotec.entity.QuizProgress;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizProgressDaoImpl implements QuizProgressDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<QuizProgress> insertionAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public final EntityDeletionOrUpdateAdapter<QuizProgress> updateAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    // Holds the same instance as database, since both are set from the constructor argument.
    public final RoomDatabase db;

    // Refers to the same converter object as dateConverter.
    public final DateConverter converters = dateConverter;

    public QuizProgressDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<QuizProgress>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL so SQLite assigns the key itself; any
                // other id replaces the row that already has it.
                return "INSERT OR REPLACE INTO `QuizProgress` (`id`,`dailyProgress`,`livesProgress`,`timerProgress`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuizProgress entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getDailyProgress());
                statement.bindLong(3, entity.getLivesProgress());
                statement.bindLong(4, entity.getTimerProgress());
                // A null date is written as SQL NULL rather than as a number.
                final Long _tmp = dateConverter.toTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<QuizProgress>(database) {
            @Override
            public String createQuery() {
                // The sixth parameter repeats the entity's id in the WHERE clause, so the id
                // column never changes. If no row has that id, nothing is updated. A constraint
                // failure aborts the statement.
                return "UPDATE OR ABORT `QuizProgress` SET `id` = ?,`dailyProgress` = ?,`livesProgress` = ?,`timerProgress` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuizProgress entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getDailyProgress());
                statement.bindLong(3, entity.getLivesProgress());
                statement.bindLong(4, entity.getTimerProgress());
                final Long _tmp = dateConverter.toTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                statement.bindLong(6, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row; the statement is compiled once and reused through acquire and
                // release.
                final String _query = "DELETE FROM quizprogress";
                return _query;
            }
        };
    }

    @Override
    public LiveData<QuizProgress> observeLatest() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizprogress ORDER BY id DESC LIMIT 1", 0);
        // The query is not run inside a transaction (false), and it reruns whenever the named
        // table is invalidated.
        return database.getInvalidationTracker().createLiveData(new String[]{"quizprogress"}, false, new QuizProgressQueryCallable(this, _statement));
    }

    @Override
    public QuizProgress getLatest() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizprogress ORDER BY id DESC LIMIT 1", 0);
        // Room rejects this blocking call while a suspending transaction is open.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are located by name, so the column order of SELECT * does not matter. A
            // missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDailyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyProgress");
            final int _cursorIndexOfLivesProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "livesProgress");
            final int _cursorIndexOfTimerProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "timerProgress");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Stays null when the table is empty, so callers receive null rather than an
            // exception.
            QuizProgress _result = null;
            if (_cursor.moveToFirst()) {
                // Checking isNull first keeps a stored NULL date as null instead of reading it as
                // 0.
                final Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
                _result = new QuizProgress(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDailyProgress), _cursor.getInt(_cursorIndexOfLivesProgress), _cursor.getInt(_cursorIndexOfTimerProgress), dateConverter.toDate(_tmp));
            }
            return _result;
        } finally {
            // Runs even if reading fails, closing the cursor and returning the statement to Room's
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(QuizProgress quizProgress) {
        database.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(quizProgress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(QuizProgress quizProgress) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the UPDATE for this entity; a missing id changes zero rows without error.
            updateAdapter.handle(quizProgress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, and the finally block always
        // releases it, so the shared statement can be reused.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }
}
