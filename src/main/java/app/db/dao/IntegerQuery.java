package app.db.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class IntegerQuery implements Callable<Integer> {

  public final MilestoneDaoImpl database;

  public final k0.y.l query;

  public IntegerQuery(MilestoneDaoImpl database, k0.y.l _statement) {
    this.database = database;
    this.query = _statement;
  }

  @Override
  public void finalize() {
    query.x();
  }

  @Override
  public Integer call() {
    Integer _result = null;
    final Cursor _cursor = k0.y.s.b_2.b(database.__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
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
