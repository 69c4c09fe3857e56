/*
 * Hands paging a new positional data source over the query that FlashcardExampleDaoImpl prepared,
 * each time paging asks for one. Every created source shares this factory's single statement
 * object and the DAO's database.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.ralrotec.ralrotec.entity.FlashcardExample;

public class FlashcardExampleDataSourceFactory extends DataSource.Factory<Integer, FlashcardExample> {


  public final FlashcardExampleDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public FlashcardExampleDataSourceFactory(FlashcardExampleDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public DataSource create() {
    // The table name passed here, "flashcardexample", is the table the query reads.
    return new FlashcardExamplePositionalDataSource(this,
            this.dao.database, this.statement, false, "flashcardexample");
  }
}
