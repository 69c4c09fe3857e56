/*
 * Runs a stored Topic query against the DAO's database each time call is invoked and returns every
 * row as a Topic in a List. Column positions are found once by name, each row is read by position,
 * and the DAO's converter turns the two stored timestamps into Dates. The statement stays alive
 * between calls and is released only in finalize.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Topic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class TopicsCallable implements Callable {

  /**
   * DAO supplying both the Room database to query and the converter for dates.
   */
  public final TopicDaoImpl database;

  public final RoomSQLiteQuery statement;

  @Override
  public void finalize() {
    // Sole release point for the statement; call leaves it intact so it can be run again.
    statement.release();
  }

  public TopicsCallable(TopicDaoImpl database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public Object call() {
    // Query runs with no cancellation signal; the finally block closes the cursor even if reading
    // a row throws.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database.database, statement, false, null);
    try {
      final int _cursorIndexOfTopicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfAbbreviation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfLatestFlashcardUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latestFlashcardUpdated");
      final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      // Pre-sized from the row count; zero rows gives an empty list, not null.
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Topic _item;
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        final String _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        final String _tmpLatestFlashcardUpdated;
        _tmpLatestFlashcardUpdated = _cursor.getString(_cursorIndexOfLatestFlashcardUpdated);
        final Date _tmpDateAdded;
        final Long _tmp;
        // Only a non-NULL column is read with getLong, so NULL stays null until the converter sees
        // it.
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        _tmpDateAdded = database.converter.toDate(_tmp);
        final Date _tmpUpdatedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = database.converter.toDate(_tmp_1);
        _item = new Topic(_tmpTopicName,_tmpAbbreviation,_tmpPoints,_tmpLatestFlashcardUpdated,_tmpDateAdded,_tmpUpdatedOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
