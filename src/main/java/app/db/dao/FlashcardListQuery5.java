/*
 * Maps every row of a Room query on the flashcard DAO's database into a Flashcard list. call opens
 * the cursor without copying it and without a cancellation signal, and looks up each column index
 * by name once. It then walks the rows, building one Flashcard per row, and closes the cursor in a
 * finally block even when a lookup throws. The three timestamp columns go through the DAO's shared
 * dateConverter, and finalize hands the query back to Room's pool.
 */
package app.db.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class FlashcardListQuery5 implements Callable<List<Flashcard>> {
	public final RoomSQLiteQuery query;
	public final FlashcardDaoImpl database;

	public FlashcardListQuery5(final FlashcardDaoImpl database, final RoomSQLiteQuery query) {
		this.database = database;
		this.query = query;
	}

	@Override
	public void finalize() {
		query.release();
	}

	@Override
	public List<Flashcard> call() {
		final Cursor cursor = DBUtil.query(database.database, query, false, null);
		try {
			// Column indexes are resolved by name before the loop, so the SQL may list columns in
			// any order, but a missing column throws here and no list is returned.
			final int uniqueIDColIdx = getColumnIndexOrThrow(cursor, "uniqueID");
			final int frontColIdx = getColumnIndexOrThrow(cursor, "front");
			final int backColIdx = getColumnIndexOrThrow(cursor, "back");
			final int categoryColIdx = getColumnIndexOrThrow(cursor, "category");
			final int subcategoryColIdx = getColumnIndexOrThrow(cursor, "subcategory");
			final int topicColIdx = getColumnIndexOrThrow(cursor, "topic");
			final int frontTypeColIdx = getColumnIndexOrThrow(cursor, "frontType");
			final int backTypeColIdx = getColumnIndexOrThrow(cursor, "backType");
			final int examplesColIdx = getColumnIndexOrThrow(cursor, "examples");
			final int errorNumColIdx = getColumnIndexOrThrow(cursor, "errorNum");
			final int appearanceTimesColIdx = getColumnIndexOrThrow(cursor, "appearanceTimes");
			final int appearanceDateColIdx = getColumnIndexOrThrow(cursor, "appearanceDate");
			final int dateAddedColIdx = getColumnIndexOrThrow(cursor, "dateAdded");
			final int updatedOnColIdx = getColumnIndexOrThrow(cursor, "updatedOn");
			// Capacity is the row count, so for example 12 rows fill the list without it having to
			// grow.
			final List<Flashcard> _result = new ArrayList<Flashcard>(cursor.getCount());
			// A fresh cursor sits before the first row, so moveToNext reaches row 0 first and
			// stops after the last row; an empty result gives an empty list, not null.
			while (cursor.moveToNext()) {
				final Flashcard _item;
				final String _tmpUniqueID;
				_tmpUniqueID = cursor.getString(uniqueIDColIdx);
				final String _tmpFront;
				_tmpFront = cursor.getString(frontColIdx);
				final String _tmpBack;
				_tmpBack = cursor.getString(backColIdx);
				final String _tmpCategory;
				_tmpCategory = cursor.getString(categoryColIdx);
				final String _tmpSubcategory;
				_tmpSubcategory = cursor.getString(subcategoryColIdx);
				final String _tmpTopic;
				_tmpTopic = cursor.getString(topicColIdx);
				final String _tmpFrontType;
				_tmpFrontType = cursor.getString(frontTypeColIdx);
				final String _tmpBackType;
				_tmpBackType = cursor.getString(backTypeColIdx);
				final int _tmpExamples;
				_tmpExamples = cursor.getInt(examplesColIdx);
				final int _tmpErrorNum;
				_tmpErrorNum = cursor.getInt(errorNumColIdx);
				final int _tmpAppearanceTimes;
				_tmpAppearanceTimes = cursor.getInt(appearanceTimesColIdx);
				// Only the date columns are null-checked, so a NULL timestamp reaches the
				// converter as a null Long instead of being read as a number.
				final Long _tmp;
				if (cursor.isNull(appearanceDateColIdx)) {
					_tmp = null;
				} else {
					_tmp = cursor.getLong(appearanceDateColIdx);
				}
				final Date _tmpAppearanceDate;
				_tmpAppearanceDate = database.dateConverter.toDate(_tmp);
				final Long _tmp_1;
				if (cursor.isNull(dateAddedColIdx)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = cursor.getLong(dateAddedColIdx);
				}
				final Date _tmpDateAdded;
				_tmpDateAdded = database.dateConverter.toDate(_tmp_1);
				final Long _tmp_2;
				if (cursor.isNull(updatedOnColIdx)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = cursor.getLong(updatedOnColIdx);
				}
				final Date _tmpUpdatedOn;
				_tmpUpdatedOn = database.dateConverter.toDate(_tmp_2);
				// Values are passed by position, so reordering these arguments would silently swap
				// fields of the same type, such as the eight strings.
				_item = new Flashcard(_tmpUniqueID,_tmpFront,_tmpBack,_tmpCategory,_tmpSubcategory,_tmpTopic,_tmpFrontType,_tmpBackType,_tmpExamples,_tmpErrorNum,_tmpAppearanceTimes,_tmpAppearanceDate,_tmpDateAdded,_tmpUpdatedOn);
				_result.add(_item);
			}
			return _result;
		} finally {
			cursor.close();
		}
	}

}
