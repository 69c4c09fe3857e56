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

  public final FlashcardExampleDataSourceFactory factory;

  public FlashcardExamplePositionalDataSource(FlashcardExampleDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery statement, boolean inTransaction, String... tables) {
    super(db, statement, inTransaction, tables);
    this.factory = factory;
  }

  @Override
  public List<FlashcardExample> convertRows(Cursor cursor) {
    final int cursorIndexOfUniqueID = k0.u.x.b_2.n(cursor, "uniqueID");
    final int cursorIndexOfParentFlashcard = k0.u.x.b_2.n(cursor, "parentFlashcard");
    final int cursorIndexOfFront = k0.u.x.b_2.n(cursor, "front");
    final int cursorIndexOfBack = k0.u.x.b_2.n(cursor, "back");
    final int cursorIndexOfCategory = k0.u.x.b_2.n(cursor, "category");
    final int cursorIndexOfSubcategory = k0.u.x.b_2.n(cursor, "subcategory");
    final int cursorIndexOfTopic = k0.u.x.b_2.n(cursor, "topic");
    final int cursorIndexOfErrorNum = k0.u.x.b_2.n(cursor, "errorNum");
    final int cursorIndexOfDateAdded = k0.u.x.b_2.n(cursor, "dateAdded");
    final int cursorIndexOfUpdatedOn = k0.u.x.b_2.n(cursor, "updatedOn");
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
      item = new FlashcardExample(tmpUniqueID,tmpParentFlashcard,tmpFront,tmpBack,tmpCategory,tmpSubcategory,tmpTopic,tmpErrorNum,tmpDateAdded,tmpUpdatedOn);
      result.add(item);
    }
    return result;
  }
}
