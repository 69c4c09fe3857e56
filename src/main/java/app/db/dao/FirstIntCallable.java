package app.db.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class FirstIntCallable implements Callable {

  public final TopicDaoImpl database;

  public final k0.y.l statement;

  @Override
  public void finalize() {
    statement.x();
  }

  public FirstIntCallable(TopicDaoImpl database, k0.y.l statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public Object call() {
    final Cursor _cursor = k0.y.s.b_2.b(database.database, statement, false, null);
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
