/*
 * Runs a stored Room query on demand and turns each result row into a Flashcard, returning them
 * all in a List. The DAO implementation supplies the Room database the query runs against and the
 * converter for the three timestamp columns. call can be invoked more than once because it never
 * releases the statement; only finalize does.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class AllFlashcardsCallable implements Callable {

  /**
   * Owning DAO; call reads its database and dateConverter fields.
   */
  public final FlashcardDaoImpl database;

  /**
   * Bound query, kept here so it can be run again across calls.
   */
  public final RoomSQLiteQuery statement;

  @Override
  public void finalize() {
    // The only release of the statement, run when the collector reclaims this object.
    statement.release();
  }

  public AllFlashcardsCallable(FlashcardDaoImpl database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public Object call() {
    // Runs with no cancellation signal; the finally block below must close this cursor.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database.database, statement, false, null);
    try {
      // Positions are resolved once by name before the loop; if any column is missing,
      // getColumnIndexOrThrow throws and no row is read.
      final int _cursorIndexOfUniqueID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueID");
      final int _cursorIndexOfFront = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "front");
      final int _cursorIndexOfBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "back");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubcategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
      final int _cursorIndexOfTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfFrontType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "frontType");
      final int _cursorIndexOfBackType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backType");
      final int _cursorIndexOfExamples = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "examples");
      final int _cursorIndexOfErrorNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorNum");
      final int _cursorIndexOfAppearanceTimes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appearanceTimes");
      final int _cursorIndexOfAppearanceDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appearanceDate");
      final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      // Sized to the row count, so 3 rows fill it without regrowth; zero rows return an empty
      // list, never null.
      final List<Flashcard> _result = new ArrayList<Flashcard>(_cursor.getCount());
      // moveToNext from the start position visits each row once, in query order.
      while(_cursor.moveToNext()) {
        final Flashcard _item;
        final String _tmpUniqueID;
        _tmpUniqueID = _cursor.getString(_cursorIndexOfUniqueID);
        final String _tmpFront;
        _tmpFront = _cursor.getString(_cursorIndexOfFront);
        final String _tmpBack;
        _tmpBack = _cursor.getString(_cursorIndexOfBack);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpSubcategory;
        _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        final String _tmpFrontType;
        _tmpFrontType = _cursor.getString(_cursorIndexOfFrontType);
        final String _tmpBackType;
        _tmpBackType = _cursor.getString(_cursorIndexOfBackType);
        final int _tmpExamples;
        // The three counters use getInt with no isNull check, unlike the dates below.
        _tmpExamples = _cursor.getInt(_cursorIndexOfExamples);
        final int _tmpErrorNum;
        _tmpErrorNum = _cursor.getInt(_cursorIndexOfErrorNum);
        final int _tmpAppearanceTimes;
        _tmpAppearanceTimes = _cursor.getInt(_cursorIndexOfAppearanceTimes);
        final Date _tmpAppearanceDate;
        final Long _tmp;
        // A NULL date is handed to the converter as a null Long instead of going through getLong.
        if (_cursor.isNull(_cursorIndexOfAppearanceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAppearanceDate);
        }
        _tmpAppearanceDate = database.dateConverter.toDate(_tmp);
        final Date _tmpDateAdded;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        _tmpDateAdded = database.dateConverter.toDate(_tmp_1);
        final Date _tmpUpdatedOn;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = database.dateConverter.toDate(_tmp_2);
        // Argument order must match the Flashcard constructor; most neighbours share a type, so a
        // swap would still compile.
        _item = new Flashcard(_tmpUniqueID,_tmpFront,_tmpBack,_tmpCategory,_tmpSubcategory,_tmpTopic,_tmpFrontType,_tmpBackType,_tmpExamples,_tmpErrorNum,_tmpAppearanceTimes,_tmpAppearanceDate,_tmpDateAdded,_tmpUpdatedOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal return and any exception thrown while reading rows.
      _cursor.close();
    }
  }
}
