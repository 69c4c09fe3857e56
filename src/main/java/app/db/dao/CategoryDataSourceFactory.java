/*
 * Builds the category paging source for one fixed query.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class CategoryDataSourceFactory extends DataSource.Factory<Integer, String> {

	public final RoomSQLiteQuery query;
	public final FlashcardDaoImpl database;
	
	public CategoryDataSourceFactory(FlashcardDaoImpl database, RoomSQLiteQuery query) {
		super();
		this.database = database;
		this.query = query;
	}
	
	@Override
	public DataSource create() {
		// Paging calls this for each fresh source after an invalidation; every source watches the
		// flashcard table and runs outside a transaction.
		return new CategoryDataSource(this, database.database,query,false,new String[]{"flashcard"});
	}

}
