/*
 * Runs a Room query against the flashcard DAO's database and returns column 0 of the first row as
 * an Integer; finalize hands the query back to Room's pool.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class FirstIntegerQuery implements Callable<Integer> {
	public final RoomSQLiteQuery query;
	
	public final FlashcardDaoImpl database;
	
	public FirstIntegerQuery(FlashcardDaoImpl database, RoomSQLiteQuery query) {
		this.database = database;
		this.query = query;
	}

	@Override
	public void finalize() {
		query.release();
	}
	
	@Override
	public Integer call() {
		final Cursor cursor = DBUtil.query(database.database, query, false, null);
		try {
			Integer _result  = null;
			// No row, or a NULL in that cell, yields null; rows (5),(9) yield 5, because later
			// rows are never read.
			if (cursor.moveToFirst()) {
				if (cursor.isNull(0)) {
					_result= null;
				} else {
					_result= cursor.getInt(0);
				}
			} else {
				_result= null;
			}
			return _result;
		} finally {
			cursor.close();
		}
	}

	
}
