/*
 * Supplies the paging library with milestone data sources that all run one prepared statement.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.ralrotec.ralrotec.entity.Milestone;

public class MilestoneDataSourceFactory extends DataSource.Factory<Integer, Milestone> {

  public final MilestoneDaoImpl database;

  public final RoomSQLiteQuery _statement;

  public MilestoneDataSourceFactory(MilestoneDaoImpl database, RoomSQLiteQuery _statement) {
    this.database = database;
    this._statement = _statement;
  }

  /**
   * Paging may call create again after a source is invalidated; each new source reuses the same
   * statement.
   */
  @Override
  public DataSource create() {
    return new MilestoneCursorList(this, this.database.__db, this._statement, false, "milestone");
  }
}
