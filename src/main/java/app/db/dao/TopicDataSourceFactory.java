/*
 * Produces a fresh positional data source for paged topic queries each time paging asks. Each
 * source reuses the one query prepared by TopicDaoImpl and reads TopicDaoImpl's database field.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.ralrotec.ralrotec.entity.Topic;

public class TopicDataSourceFactory extends DataSource.Factory<Integer, Topic> {


  public final TopicDaoImpl database;

  public final RoomSQLiteQuery statement;

  public TopicDataSourceFactory(TopicDaoImpl database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public DataSource create() {
    // "topic" names the table the shared query reads from.
    return new TopicPositionalDataSource(this,
            this.database.database, this.statement, false, "topic");
  }
}
