package app.db.dao;

import com.ralrotec.ralrotec.entity.Topic;

public class TopicDataSourceFactory extends k0.v.d.b_2<Integer, Topic> {


  public final TopicDaoImpl database;

  public final k0.y.l statement;

  public TopicDataSourceFactory(TopicDaoImpl database, k0.y.l statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public k0.v.d create() {
    return new TopicPositionalDataSource(this,
            this.database.database, this.statement, false, "topic");
  }
}
