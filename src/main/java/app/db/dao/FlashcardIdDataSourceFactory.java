package app.db.dao;

import k0.v.d;
import k0.y.l;

public class FlashcardIdDataSourceFactory extends d.b_2<Integer, String> {

	public final l query;
	public final AppDatabase2 database;
	
	public FlashcardIdDataSourceFactory(AppDatabase2 database, l query) {
		super();
		this.database = database;
		this.query = query;
	}
	
	@Override
	public d create() {
		return new FlashcardIdDataSource(this, database.database,query,false,new String[]{"flashcard"});
	}

}
