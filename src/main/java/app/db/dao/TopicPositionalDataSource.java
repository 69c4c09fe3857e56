/*
 * Turns each page of a Topic query into Topic objects for Room's paging: the LimitOffsetDataSource
 * superclass runs the statement per page and calls convertRows with the cursor. The factory is
 * kept only to reach the converter for the two timestamp columns.
 */
package app.db.dao;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Topic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TopicPositionalDataSource extends LimitOffsetDataSource<Topic> {

  /**
   * Path to the date converter, reached through factory.database.converter on every row.
   */
  public final TopicDataSourceFactory factory;

  public TopicPositionalDataSource(TopicDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery statement, boolean inTransaction, String... tables) {
    super(db, statement, inTransaction, tables);
    this.factory = factory;
  }

  @Override
  public List<Topic> convertRows(Cursor cursor) {
    // Looked up once per page; a renamed column makes this throw before the loop.
    final int cursorIndexOfTopicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicName");
    final int cursorIndexOfAbbreviation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
    final int cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
    final int cursorIndexOfLatestFlashcardUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latestFlashcardUpdated");
    final int cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
    final int cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
    // Capacity matches this page's row count; the cursor stays open for the caller to close.
    final List<Topic> result = new ArrayList<Topic>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Topic item;
      final String tmpTopicName;
      tmpTopicName = cursor.getString(cursorIndexOfTopicName);
      final String tmpAbbreviation;
      tmpAbbreviation = cursor.getString(cursorIndexOfAbbreviation);
      final int tmpPoints;
      tmpPoints = cursor.getInt(cursorIndexOfPoints);
      final String tmpLatestFlashcardUpdated;
      tmpLatestFlashcardUpdated = cursor.getString(cursorIndexOfLatestFlashcardUpdated);
      final Date tmpDateAdded;
      final Long _tmp;
      // NULL dates pass to the converter as a null Long; getLong is only called on non-NULL
      // values.
      if (cursor.isNull(cursorIndexOfDateAdded)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(cursorIndexOfDateAdded);
      }
      tmpDateAdded = this.factory.database.converter.toDate(_tmp);
      final Date tmpUpdatedOn;
      final Long _tmp_1;
      if (cursor.isNull(cursorIndexOfUpdatedOn)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(cursorIndexOfUpdatedOn);
      }
      tmpUpdatedOn = this.factory.database.converter.toDate(_tmp_1);
      // Argument order follows the Topic constructor: name, abbreviation, points, latest
      // flashcard, then the two dates.
      item = new Topic(tmpTopicName,tmpAbbreviation,tmpPoints,tmpLatestFlashcardUpdated,tmpDateAdded,tmpUpdatedOn);
      result.add(item);
    }
    return result;
  }
}
