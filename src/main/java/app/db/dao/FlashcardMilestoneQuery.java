/*
 * Executes a prepared Room statement on the milestone DAO's __db and builds a Milestone from the
 * first result row, or returns null when there are no rows. The caller provides the statement,
 * which is kept for the object's lifetime, and each call() opens and closes a fresh cursor.
 * finalize returns the statement to Room's pool once this object is garbage collected.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Milestone;

import java.util.Date;
import java.util.concurrent.Callable;

public class FlashcardMilestoneQuery implements Callable<Milestone> {

  public final MilestoneDaoImpl database;

  public final RoomSQLiteQuery query;

  public FlashcardMilestoneQuery(MilestoneDaoImpl database, RoomSQLiteQuery _statement) {
    this.database = database;
    this.query = _statement;
  }

  /**
   * Because release waits for collection, the statement can serve any number of call() runs while
   * the object is reachable.
   */
  @Override
  public void finalize() {
    query.release();
  }

  @Override
  public Milestone call() {
    Milestone _result = null;
    // No sort wrapper and no cancellation signal; the cursor is owned here and closed in finally.
    Cursor _tmpCursor = androidx.room.util.DBUtil.query(database.__db, query, false, null);
    try {
      // Name lookups throw if any of the nine columns is missing, but the SELECT may list them in
      // any order.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "id");
      int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "name");
      int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "description");
      int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "amount");
      int _cursorIndexOfByTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "byTopic");
      int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "points");
      int _cursorIndexOfUnlocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "unlocked");
      int _cursorIndexOfDateUnlocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "dateUnlocked");
      int _cursorIndexOfClaimed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "claimed");
      // Only the first row is mapped; extra rows are ignored and an empty result keeps _result
      // null.
      if(_tmpCursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _tmpCursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _tmpCursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _tmpCursor.getString(_cursorIndexOfDescription);
        final int _tmpAmount;
        _tmpAmount = _tmpCursor.getInt(_cursorIndexOfAmount);
        final boolean _tmpByTopic;
        final int _tmp;
        _tmp = _tmpCursor.getInt(_cursorIndexOfByTopic);
        // Integers stand for booleans here: 0 gives false, while 1 or any other non-zero value
        // gives true.
        _tmpByTopic = _tmp != 0;
        final int _tmpPoints;
        _tmpPoints = _tmpCursor.getInt(_cursorIndexOfPoints);
        final boolean _tmpUnlocked;
        final int _tmp_1;
        _tmp_1 = _tmpCursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp_1 != 0;
        final Long _tmp_2;
        // Testing isNull before getLong keeps a missing unlock date as a null Long when it reaches
        // __converter.
        if (_tmpCursor.isNull(_cursorIndexOfDateUnlocked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpCursor.getLong(_cursorIndexOfDateUnlocked);
        }
        final Date _tmpDateUnlocked;
        _tmpDateUnlocked = database.__converter.fromTimestamp(_tmp_2);
        final boolean _tmpClaimed;
        final int _tmp_3;
        _tmp_3 = _tmpCursor.getInt(_cursorIndexOfClaimed);
        _tmpClaimed = _tmp_3 != 0;
        _result = new Milestone(_tmpId, _tmpName, _tmpDescription, _tmpAmount, _tmpByTopic, _tmpPoints, _tmpUnlocked, _tmpDateUnlocked, _tmpClaimed);
      }
      return _result;
    } finally {
      // The cursor is closed even if a lookup, a read or the Milestone constructor throws.
      _tmpCursor.close();
    }
  }
}
