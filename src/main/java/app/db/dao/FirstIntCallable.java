/*
 * Runs a stored query against the topic DAO's database and returns the first column of the first
 * row as an Integer, or null when there is no row or that value is NULL, so those two cases look
 * alike to the caller.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class FirstIntCallable implements Callable {

  public final TopicDaoImpl database;

  public final RoomSQLiteQuery statement;

  @Override
  public void finalize() {
    statement.release();
  }

  public FirstIntCallable(TopicDaoImpl database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public Object call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(database.database, statement, false, null);
    try {
      Integer _result = null;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
