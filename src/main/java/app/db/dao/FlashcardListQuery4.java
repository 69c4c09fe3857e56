/*
 * Maps each row from a prepared Room statement into a Flashcard and returns them as a new list in
 * cursor order. A call() opens a cursor on the DAO's __db, looks up fourteen columns by name once,
 * then iterates the rows. It converts three nullable long columns to Date via the DAO's
 * __dateConverter. The statement lives as long as this object and is handed back to Room's pool in
 * finalize.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class FlashcardListQuery4 implements Callable<List<Flashcard>> {

  public final FlashcardDaoImpl database;

  public final RoomSQLiteQuery query;

  public FlashcardListQuery4(FlashcardDaoImpl database, RoomSQLiteQuery _statement) {
    this.database = database;
    this.query = _statement;
  }

  /**
   * Release only happens on garbage collection, so every call() before that can run the same
   * statement again.
   */
  @Override
  public void finalize() {
    query.release();
  }

  @Override
  public List<Flashcard> call() {
    // Runs with no sort wrapper and no cancellation signal; this method opens the cursor and must
    // close it.
    Cursor _tmpCursor = androidx.room.util.DBUtil.query(database.__db, query, false, null);
    try {
      // Each lookup throws on a missing name, so the result must expose uniqueID, lower-case
      // subcategory and the other twelve columns, in any order.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "uniqueID");
      int _cursorIndexOfFront = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "front");
      int _cursorIndexOfBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "back");
      int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "category");
      int _cursorIndexOfSubCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "subcategory");
      int _cursorIndexOfTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "topic");
      int _cursorIndexOfFrontType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "frontType");
      int _cursorIndexOfBackType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "backType");
      int _cursorIndexOfExamples = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "examples");
      int _cursorIndexOfErrorNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "errorNum");
      int _cursorIndexOfAppearanceTimes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "appearanceTimes");
      int _cursorIndexOfAppearanceDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "appearanceDate");
      int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "dateAdded");
      int _cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_tmpCursor, "updatedOn");
      // With capacity set to the row count, e.g. 4 rows give capacity 4, the list never grows;
      // zero rows give an empty list rather than null.
      final List<Flashcard> _result = new ArrayList<Flashcard>(_tmpCursor.getCount());
      // The cursor starts before row 0, so the first moveToNext reads row 0 and the last returns
      // false.
      while(_tmpCursor.moveToNext()) {
        final Flashcard _item;
        final String _tmpId;
        _tmpId = _tmpCursor.getString(_cursorIndexOfId);
        final String _tmpFront;
        _tmpFront = _tmpCursor.getString(_cursorIndexOfFront);
        final String _tmpBack;
        _tmpBack = _tmpCursor.getString(_cursorIndexOfBack);
        final String _tmpCategory;
        _tmpCategory = _tmpCursor.getString(_cursorIndexOfCategory);
        final String _tmpSubCategory;
        _tmpSubCategory = _tmpCursor.getString(_cursorIndexOfSubCategory);
        final String _tmpTopic;
        _tmpTopic = _tmpCursor.getString(_cursorIndexOfTopic);
        final String _tmpFrontType;
        _tmpFrontType = _tmpCursor.getString(_cursorIndexOfFrontType);
        final String _tmpBackType;
        _tmpBackType = _tmpCursor.getString(_cursorIndexOfBackType);
        final int _tmpExamples;
        // These three ints are read without testing for NULL, unlike the dates below.
        _tmpExamples = _tmpCursor.getInt(_cursorIndexOfExamples);
        final int _tmpErrorNum;
        _tmpErrorNum = _tmpCursor.getInt(_cursorIndexOfErrorNum);
        final int _tmpAppearanceTimes;
        _tmpAppearanceTimes = _tmpCursor.getInt(_cursorIndexOfAppearanceTimes);
        final Long _tmp;
        // The isNull check has to precede getLong so that a NULL date reaches the converter as a
        // null Long.
        if (_tmpCursor.isNull(_cursorIndexOfAppearanceDate)) {
          _tmp = null;
        } else {
          _tmp = _tmpCursor.getLong(_cursorIndexOfAppearanceDate);
        }
        final Date _tmpAppearanceDate;
        // The same converter is used for all three dates, giving them one shared mapping.
        _tmpAppearanceDate = database.__dateConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_tmpCursor.isNull(_cursorIndexOfDateAdded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpCursor.getLong(_cursorIndexOfDateAdded);
        }
        final Date _tmpDateAdded;
        _tmpDateAdded = database.__dateConverter.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_tmpCursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpCursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = database.__dateConverter.fromTimestamp(_tmp_2);
        // Keep the Flashcard constructor order; swapping any two of the eight Strings compiles but
        // mixes up card fields.
        _item = new Flashcard(_tmpId,_tmpFront,_tmpBack,_tmpCategory,_tmpSubCategory,_tmpTopic,_tmpFrontType,_tmpBackType,_tmpExamples,_tmpErrorNum,_tmpAppearanceTimes,_tmpAppearanceDate,_tmpDateAdded,_tmpUpdatedOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and failure so the cursor is never left open; the list is returned
      // only after every row is mapped.
      _tmpCursor.close();
    }
  }
}
