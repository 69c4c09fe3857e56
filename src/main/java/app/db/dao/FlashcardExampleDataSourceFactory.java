package app.db.dao;

import com.ralrotec.ralrotec.entity.FlashcardExample;

public class FlashcardExampleDataSourceFactory extends k0.v.d.b_2<Integer, FlashcardExample> {


  public final FlashcardExampleDaoImpl dao;

  public final k0.y.l statement;

  public FlashcardExampleDataSourceFactory(FlashcardExampleDaoImpl dao, k0.y.l statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public k0.v.d create() {
    return new FlashcardExamplePositionalDataSource(this,
            this.dao.database, this.statement, false, "flashcardexample");
  }
}
