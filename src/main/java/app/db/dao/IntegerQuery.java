/*
 * Runs a Room statement and returns the first column of its first row as an Integer, or null when
 * there is no row.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class IntegerQuery implements Callable<Integer> {

  public final MilestoneDaoImpl database;

  public final RoomSQLiteQuery query;

  public IntegerQuery(MilestoneDaoImpl database, RoomSQLiteQuery _statement) {
    this.database = database;
    this.query = _statement;
  }

  @Override
  public void finalize() {
    query.release();
  }

  @Override
  public Integer call() {
    Integer _result = null;
    final Cursor _cursor = androidx.room.util.DBUtil.query(database.__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // Checking isNull keeps SQL NULL as null; a row holding 7 yields 7, and an empty result
        // skips this block.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }
}
