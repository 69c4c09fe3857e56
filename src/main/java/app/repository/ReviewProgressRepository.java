/*
 * Builds several Room-backed queries over the reviewprogress table when constructed: a paged list,
 * a single-item LiveData, and two list LiveData objects limited to 7 and 30 rows. Only the
 * single-item LiveData is kept in a field. Every query first casts the DAO to
 * ReviewProgressDaoImpl.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.db.dao.BaseDao;
import app.db.dao.ReviewProgressDao;
import app.db.dao.ReviewProgressDaoImpl;
import app.db.dao.ReviewProgressDataSourceFactory;
import app.db.dao.ReviewProgressListQuery2;
import app.db.dao.ReviewProgressListQuery3;
import app.db.dao.ReviewProgressSingleQuery;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.Objects;

import androidx.room.RoomSQLiteQuery;

import n0.p.b.j;

public final class ReviewProgressRepository {
    public final LiveData<ReviewProgress> reviewProgress;
    public final ReviewProgressDao reviewProgressDao;

    public ReviewProgressRepository(ReviewProgressDao reviewProgressDao) {
        j.e(reviewProgressDao, "reviewProgressDao");
        this.reviewProgressDao = reviewProgressDao;
        ReviewProgressDaoImpl reviewProgressDaoImpl = (ReviewProgressDaoImpl) reviewProgressDao;
        // A null cast result fails here with NullPointerException before any query is built.
        Objects.requireNonNull(reviewProgressDaoImpl);
        // Rows come newest id first and load in pages of 10 items.
        new androidx.paging.LivePagedListBuilder<>(new ReviewProgressDataSourceFactory(reviewProgressDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress ORDER BY id DESC", 0)), 10).build();
        ReviewProgressDaoImpl reviewProgressDaoImpl2 = (ReviewProgressDaoImpl) reviewProgressDao;
        Objects.requireNonNull(reviewProgressDaoImpl2);
        // Rows are ordered by date ascending with no limit, and the LiveData re-queries whenever
        // the reviewprogress table is invalidated.
        this.reviewProgress = reviewProgressDaoImpl2.database.getInvalidationTracker().createLiveData(new String[]{"reviewprogress"}, false, new ReviewProgressSingleQuery(reviewProgressDaoImpl2, RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress ORDER BY date ASC", 0)));
        ReviewProgressDaoImpl reviewProgressDaoImpl3 = (ReviewProgressDaoImpl) reviewProgressDao;
        Objects.requireNonNull(reviewProgressDaoImpl3);
        // This watches the same table but is capped at the 7 earliest dates; the next query
        // repeats it with a cap of 30.
        reviewProgressDaoImpl3.database.getInvalidationTracker().createLiveData(new String[]{"reviewprogress"}, false, new ReviewProgressListQuery2(reviewProgressDaoImpl3, RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress ORDER BY date ASC LIMIT 7", 0)));
        ReviewProgressDaoImpl reviewProgressDaoImpl4 = (ReviewProgressDaoImpl) reviewProgressDao;
        Objects.requireNonNull(reviewProgressDaoImpl4);
        reviewProgressDaoImpl4.database.getInvalidationTracker().createLiveData(new String[]{"reviewprogress"}, false, new ReviewProgressListQuery3(reviewProgressDaoImpl4, RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress ORDER BY date ASC LIMIT 30", 0)));
    }
}
