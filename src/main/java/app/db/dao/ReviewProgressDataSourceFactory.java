/*
 * Supplies paging with review-progress data sources: each create call builds a fresh source over
 * the dao's database and the stored query, tied to the reviewprogress table.
 */
package app.db.dao;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class ReviewProgressDataSourceFactory extends DataSource.Factory<Integer, ReviewProgress> {

	public final RoomSQLiteQuery query;
	public final ReviewProgressDaoImpl dao;
	
	public ReviewProgressDataSourceFactory(ReviewProgressDaoImpl dao, RoomSQLiteQuery query) {
		super();
		this.dao = dao;
		this.query = query;
	}
	
	@Override
	public DataSource create() {
		return new ReviewProgressDataSource(this, dao.database,query,false,new String[]{"reviewprogress"});
	}

}
