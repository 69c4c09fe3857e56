package app.db.dao;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import k0.v.d;
import k0.y.l;

public class ReviewProgressDataSourceFactory extends d.b_2<Integer, ReviewProgress> {

	public final l query;
	public final ReviewProgressDaoImpl dao;
	
	public ReviewProgressDataSourceFactory(ReviewProgressDaoImpl dao, l query) {
		super();
		this.dao = dao;
		this.query = query;
	}
	
	@Override
	public d create() {
		return new ReviewProgressDataSource(this, dao.database,query,false,new String[]{"reviewprogress"});
	}

}
