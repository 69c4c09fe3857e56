/*
 * Supplies pages of FlashcardExample rows to Room's paging: the LimitOffsetDataSource superclass
 * runs the statement for each page and passes the resulting cursor to convertRows, which builds
 * one object per row. The factory gives access to the DAO whose converter turns stored timestamps
 * into Dates, and the tables passed to the constructor are the ones the superclass watches for
 * changes.
 */
package app.db.dao;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.FlashcardExample;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FlashcardExamplePositionalDataSource extends LimitOffsetDataSource<FlashcardExample> {

  /**
   * Creator of this source; used here only to reach factory.dao.converter for the two date
   * columns.
   */
  public final FlashcardExampleDataSourceFactory factory;

  public FlashcardExamplePositionalDataSource(FlashcardExampleDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery statement, boolean inTransaction, String... tables) {
    // The superclass keeps the database, statement and table names; the factory is stored
    // afterwards because Java requires the super call first.
    super(db, statement, inTransaction, tables);
    this.factory = factory;
  }

  @Override
  public List<FlashcardExample> convertRows(Cursor cursor) {
    // Positions are resolved by name on every page, so a missing column throws before any row of
    // that page is converted.
    final int cursorIndexOfUniqueID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uniqueID");
    final int cursorIndexOfParentFlashcard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentFlashcard");
    final int cursorIndexOfFront = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "front");
    final int cursorIndexOfBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "back");
    final int cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int cursorIndexOfSubcategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subcategory");
    final int cursorIndexOfTopic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topic");
    final int cursorIndexOfErrorNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorNum");
    final int cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
    final int cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
    // The cursor is not closed here; whoever passed it in keeps that job. A page with no rows
    // yields an empty list.
    final List<FlashcardExample> result = new ArrayList<FlashcardExample>(cursor.getCount());
    while(cursor.moveToNext()) {
      final FlashcardExample item;
      final String tmpUniqueID;
      tmpUniqueID = cursor.getString(cursorIndexOfUniqueID);
      final String tmpParentFlashcard;
      tmpParentFlashcard = cursor.getString(cursorIndexOfParentFlashcard);
      final String tmpFront;
      tmpFront = cursor.getString(cursorIndexOfFront);
      final String tmpBack;
      tmpBack = cursor.getString(cursorIndexOfBack);
      final String tmpCategory;
      tmpCategory = cursor.getString(cursorIndexOfCategory);
      final String tmpSubcategory;
      tmpSubcategory = cursor.getString(cursorIndexOfSubcategory);
      final String tmpTopic;
      tmpTopic = cursor.getString(cursorIndexOfTopic);
      final int tmpErrorNum;
      tmpErrorNum = cursor.getInt(cursorIndexOfErrorNum);
      final Date tmpDateAdded;
      final Long _tmp;
      // A NULL timestamp reaches the converter as a null Long rather than through getLong.
      if (cursor.isNull(cursorIndexOfDateAdded)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(cursorIndexOfDateAdded);
      }
      tmpDateAdded = this.factory.dao.converter.toDate(_tmp);
      final Date tmpUpdatedOn;
      final Long _tmp_1;
      if (cursor.isNull(cursorIndexOfUpdatedOn)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(cursorIndexOfUpdatedOn);
      }
      tmpUpdatedOn = this.factory.dao.converter.toDate(_tmp_1);
      // Constructor order: the parent flashcard id comes second, right after the row's own id.
      item = new FlashcardExample(tmpUniqueID,tmpParentFlashcard,tmpFront,tmpBack,tmpCategory,tmpSubcategory,tmpTopic,tmpErrorNum,tmpDateAdded,tmpUpdatedOn);
      result.add(item);
    }
    return result;
  }
}
