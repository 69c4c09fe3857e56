/*
 * Runs a bound Room query on the dao's database and turns each result row into a Flashcard,
 * returning the list from call. The query is never released by call, only by finalize, so repeated
 * calls rerun the same bindings. Date columns decode through the dao's shared dateConverter.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * call is declared to return Object, but the value is always a List of Flashcard, which is empty
 * when the query matches nothing.
 */
public class FlashcardQueryCallable2 implements Callable {
    /**
     * The query has to return every flashcard column by name, because a missing one makes call
     * throw.
     */
    public final RoomSQLiteQuery query;
    public final FlashcardDaoImpl dao;

    public FlashcardQueryCallable2(FlashcardDaoImpl dao, RoomSQLiteQuery query) {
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
        // The cursor comes straight from the database without a copy step and without a
        // cancellation signal.
        final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // The name-to-index lookups happen once per call, so the column order in the SELECT
            // does not matter.
            int uniqueID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uniqueID");
            int front = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "front");
            int back = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "back");
            int category = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int subcategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subcategory");
            int topic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            int frontType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "frontType");
            int backType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backType");
            int examples = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "examples");
            int errorNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorNum");
            int appearanceTimes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appearanceTimes");
            int appearanceDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appearanceDate");
            int dateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
            int updatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
            // The list is sized from the cursor's row count to avoid regrowth.
            final List<Flashcard> _result = new ArrayList<Flashcard>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _item_1;
                _item_1 = cursor.getString(uniqueID);
                final String _item_2;
                _item_2 = cursor.getString(front);
                final String _item_3;
                _item_3 = cursor.getString(back);
                final String _item_4;
                _item_4 = cursor.getString(category);
                final String _item_5;
                _item_5 = cursor.getString(subcategory);
                final String _item_6;
                _item_6 = cursor.getString(topic);
                final String _item_7;
                _item_7 = cursor.getString(frontType);
                final String _item_8;
                _item_8 = cursor.getString(backType);
                final int _item_9;
                _item_9 = cursor.getInt(examples);
                final int _item_10;
                _item_10 = cursor.getInt(errorNum);
                final int _item_11;
                _item_11 = cursor.getInt(appearanceTimes);
                final Date _item_12;
                final Long _tmp;
                // The isNull test keeps an empty date as null instead of letting getLong produce a
                // number.
                if (cursor.isNull(appearanceDate)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(appearanceDate);
                }
                _item_12 = dao.dateConverter.toDate(_tmp);
                final Date _item_13;
                final Long _tmp_1;
                if (cursor.isNull(dateAdded)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getLong(dateAdded);
                }
                _item_13 = dao.dateConverter.toDate(_tmp_1);
                final Date _item_14;
                final Long _tmp_2;
                if (cursor.isNull(updatedOn)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getLong(updatedOn);
                }
                _item_14 = dao.dateConverter.toDate(_tmp_2);
                // The fourteen values are passed in the table's column order, from uniqueID
                // through updatedOn.
                final Flashcard _item = new Flashcard(_item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12, _item_13, _item_14);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even when mapping throws; the query stays bound for the next
            // call.
            cursor.close();
        }
    }
}
