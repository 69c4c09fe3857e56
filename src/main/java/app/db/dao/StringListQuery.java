/*
 * Runs a Room query on the flashcard DAO's database and collects column 0 of every row as a String
 * list, closing the cursor in finally; finalize returns the query to Room's pool.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class StringListQuery implements Callable<List<String>> {
	public final RoomSQLiteQuery query;
	public final FlashcardDaoImpl database;
	
	public StringListQuery(FlashcardDaoImpl database, RoomSQLiteQuery query) {
		this.database = database;
		this.query = query;
	}
	
	@Override
	public void finalize() {
		query.release();
	}

	@Override
	public List<String> call() {
		final Cursor cursor = DBUtil.query(database.database, query, false, null);
		try {
			final List<String> _result = new ArrayList<>(cursor.getCount());
			// No rows give an empty list, and any columns after column 0 are ignored.
			while (cursor.moveToNext()) {
				final String _item;
				_item = cursor.getString(0);
				_result.add(_item);
			}
			return _result;
		} finally {
			cursor.close();
		}
	}

}
