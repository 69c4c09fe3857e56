package app.db.dao;

import com.ralrotec.ralrotec.entity.Milestone;

public class MilestoneDataSourceFactory extends k0.v.d.b_2<Integer, Milestone> {

  public final MilestoneDaoImpl database;

  public final k0.y.l _statement;

  public MilestoneDataSourceFactory(MilestoneDaoImpl database, k0.y.l _statement) {
    this.database = database;
    this._statement = _statement;
  }

  @Override
  public k0.v.d create() {
    return new MilestoneCursorList(this, this.database.__db, this._statement, false, "milestone");
  }
}
