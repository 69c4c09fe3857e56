/*
 * Fetches at most one ReviewProgress from a Room query on the review-progress DAO's database. call
 * opens an uncopied cursor, resolves the eleven columns by name and builds an object from the
 * first row only. The cursor is closed in finally whatever happens. The stored date passes through
 * the DAO's dateConverter, and finalize returns the query to Room's pool.
 */
package app.db.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class ReviewProgressSingleQuery implements Callable<ReviewProgress> {
	public final RoomSQLiteQuery query;
	public final ReviewProgressDaoImpl dao;
	
	public ReviewProgressSingleQuery(ReviewProgressDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}
	
	@Override
	public void finalize() {
		query.release();
	}

	@Override
	public ReviewProgress call() {
		final Cursor cursor = DBUtil.query(dao.database, query, false, null);
		try {
			ReviewProgress _result  = null;
			// Indexes are resolved before checking for a row, so a missing column throws even when
			// the result is empty.
			final int idColIdx = getColumnIndexOrThrow(cursor, "id");
			final int cardReviewsColIdx = getColumnIndexOrThrow(cursor, "cardReviews");
			final int uniqueCategoriesReviewColIdx = getColumnIndexOrThrow(cursor, "uniqueCategoriesReview");
			final int categoriesTotalReviewedColIdx = getColumnIndexOrThrow(cursor, "categoriesTotalReviewed");
			final int categoriesWrongReviewedColIdx = getColumnIndexOrThrow(cursor, "categoriesWrongReviewed");
			final int categoriesRightReviewedColIdx = getColumnIndexOrThrow(cursor, "categoriesRightReviewed");
			final int topicColIdx = getColumnIndexOrThrow(cursor, "topic");
			final int rightAnswersColIdx = getColumnIndexOrThrow(cursor, "rightAnswers");
			final int wrongAnswersColIdx = getColumnIndexOrThrow(cursor, "wrongAnswers");
			final int pointsObtainedColIdx = getColumnIndexOrThrow(cursor, "pointsObtained");
			final int dateColIdx = getColumnIndexOrThrow(cursor, "date");
			// Only the first row counts: a result of 3 rows yields the object built from row 0 and
			// ignores the other 2.
			if (cursor.moveToFirst()) {
				final int _tmpId;
				_tmpId = cursor.getInt(idColIdx);
				final int _tmpCardReviews;
				_tmpCardReviews = cursor.getInt(cardReviewsColIdx);
				final int _tmpUniqueCategoriesReview;
				_tmpUniqueCategoriesReview = cursor.getInt(uniqueCategoriesReviewColIdx);
				final String _tmpCategoriesTotalReviewed;
				_tmpCategoriesTotalReviewed = cursor.getString(categoriesTotalReviewedColIdx);
				final String _tmpCategoriesWrongReviewed;
				_tmpCategoriesWrongReviewed = cursor.getString(categoriesWrongReviewedColIdx);
				final String _tmpCategoriesRightReviewed;
				_tmpCategoriesRightReviewed = cursor.getString(categoriesRightReviewedColIdx);
				final String _tmpTopic;
				_tmpTopic = cursor.getString(topicColIdx);
				final int _tmpRightAnswers;
				_tmpRightAnswers = cursor.getInt(rightAnswersColIdx);
				final int _tmpWrongAnswers;
				_tmpWrongAnswers = cursor.getInt(wrongAnswersColIdx);
				final int _tmpPointsObtained;
				_tmpPointsObtained = cursor.getInt(pointsObtainedColIdx);
				// A NULL date reaches the converter as a null Long; the int columns have no such
				// check.
				final Long _tmp;
				if (cursor.isNull(dateColIdx)) {
					_tmp = null;
				} else {
					_tmp = cursor.getLong(dateColIdx);
				}
				final Date _tmpDate;
				_tmpDate = dao.dateConverter.toDate(_tmp);
				// Arguments go to the ReviewProgress constructor by position, so the order here
				// decides which column feeds which field.
				_result= new ReviewProgress(_tmpId,_tmpCardReviews,_tmpUniqueCategoriesReview,_tmpCategoriesTotalReviewed,_tmpCategoriesWrongReviewed,_tmpCategoriesRightReviewed,_tmpTopic,_tmpRightAnswers,_tmpWrongAnswers,_tmpPointsObtained,_tmpDate);
			} else {
				// An empty result returns null, so callers must handle a missing record.
				_result= null;
			}
			return _result;
		} finally {
			cursor.close();
		}
	}

	
}
