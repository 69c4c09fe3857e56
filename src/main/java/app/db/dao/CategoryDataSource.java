/*
 * Pages a Room query by limit and offset and turns each page into a list of strings.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

public class CategoryDataSource extends LimitOffsetDataSource<String> {

	public final CategoryDataSourceFactory factory;

	public CategoryDataSource(CategoryDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
		super(db, query, inTransaction, tables);
		this.factory = factory;
	}

	@Override
	public List<String> convertRows(Cursor cursor) {
		final List<String> _result = new ArrayList<String>(cursor.getCount());
		while (cursor.moveToNext()) {
			_result.add(cursor.getString(0));
		}
		return _result;
	}
}
