/*
 * Runs a bound Room query on the dao's database and turns the first result row into a
 * QuizProgress, or returns null when there are no rows. The query stays bound across calls and is
 * released only by finalize. The date column decodes through the dao's dateConverter.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.QuizProgress;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * call is declared to return Object, but it returns either a QuizProgress or null.
 */
public class QuizProgressQueryCallable implements Callable {

    public final RoomSQLiteQuery query;
    public final QuizProgressDaoImpl dao;

    public QuizProgressQueryCallable(QuizProgressDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        query.release();
    }
    @Override
    public Object call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // All five columns are looked up by name, and a missing one throws before any row is
            // read.
            int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dailyProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dailyProgress");
            int livesProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "livesProgress");
            int timerProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timerProgress");
            int date = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final QuizProgress _result;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = cursor.getInt(id);
                final int _tmpDailyProgress;
                _tmpDailyProgress = cursor.getInt(dailyProgress);
                final int _tmpLivesProgress;
                _tmpLivesProgress = cursor.getInt(livesProgress);
                final int _tmpTimerProgress;
                _tmpTimerProgress = cursor.getInt(timerProgress);
                final Date _tmpDate;
                final Long _tmp;
                // A NULL date stays null instead of being read as a number by getLong.
                if (cursor.isNull(date)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(date);
                }
                _tmpDate = dao.dateConverter.toDate(_tmp);
                _result = new QuizProgress(_tmpId,_tmpDailyProgress,_tmpLivesProgress,_tmpTimerProgress,_tmpDate);
            } else {
                // An empty result gives null, not an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here, while the query is kept for later calls.
            cursor.close();
        }
    }
}
