/*
 * Stores and reads ReviewProgress rows through Room's low-level API. The constructor builds an
 * insert and an update adapter that map each field to a numbered SQL parameter, with dates going
 * through the shared DateConverter; insert and update run them inside a transaction. Reads bind a
 * pooled query in byTopicBetween or getByDateAndTopic, then queryReviewProgress turns each row
 * back into a ReviewProgress and releases the query. observeByTopicBetween wraps the range query
 * in LiveData refreshed when the reviewprogress table changes.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.convert.DateConverter;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ReviewProgressDaoImpl implements BaseDao  {
	/**
	 * Database every statement and transaction runs against; __db and db are set to the same
	 * instance.
	 */
	public final RoomDatabase database;
	
	public final EntityInsertionAdapter<ReviewProgress> insertionAdapter;
	
	/**
	 * Shared by both adapters and the read path, so dates are written and read back with the same
	 * timestamp conversion.
	 */
	public final DateConverter dateConverter = new DateConverter();
	
	public final EntityDeletionOrUpdateAdapter<ReviewProgress> updateAdapter;

	public final RoomDatabase __db;

	public final RoomDatabase db;
	
	public ReviewProgressDaoImpl(RoomDatabase database) {
		this.database = database;
		this.__db = database;
		this.db = database;
		// Binds a ReviewProgress into the insert statement; the parameter numbers must stay in
		// step with the column list in createQuery.
		this.insertionAdapter = new EntityInsertionAdapter<ReviewProgress>(database) {
			@Override
			public String createQuery() {
				// nullif turns an id of 0 into NULL so the database chooses the key, and OR
				// REPLACE makes a conflicting row be overwritten instead of failing the insert.
				return 
				"INSERT OR REPLACE INTO `ReviewProgress` (`id`,`cardReviews`,`uniqueCategoriesReview`,`categoriesTotalReviewed`"
						+ ",`categoriesWrongReviewed`,`categoriesRightReviewed`,`topic`,`rightAnswers`,`wrongAnswers`,`points"
						+ "Obtained`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement statement, ReviewProgress value) {
				statement.bindLong(1, value.getId());
				statement.bindLong(2, value.getCardReviews());
				statement.bindLong(3, value.getUniqueCategoriesReview());
				if (value.getCategoriesTotalReviewed() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, value.getCategoriesTotalReviewed());
				}
				if (value.getCategoriesWrongReviewed() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, value.getCategoriesWrongReviewed());
				}
				if (value.getCategoriesRightReviewed() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, value.getCategoriesRightReviewed());
				}
				if (value.getTopic() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, value.getTopic());
				}
				statement.bindLong(8, value.getRightAnswers());
				statement.bindLong(9, value.getWrongAnswers());
				statement.bindLong(10, value.getPointsObtained());
				// A date the converter maps to null is stored as SQL NULL; otherwise the timestamp
				// goes in as an integer.
				final Long _tmp = dateConverter.toTimestamp(value.getDate());
				if (_tmp == null) {
					statement.bindNull(11);
				} else {
					statement.bindLong(11, _tmp);
				}
			}
		};
		// instance is not kept
		new AtomicBoolean(false);
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<ReviewProgress>(database) {
			@Override
			public String createQuery() {
				// Rewrites every column of the row whose id matches; OR ABORT makes a constraint
				// conflict abort the statement rather than replace another row.
				return 
				"UPDATE OR ABORT `ReviewProgress` SET `id` = ?,`cardReviews` = ?,`uniqueCategoriesReview` = ?,`categories"
						+ "TotalReviewed` = ?,`categoriesWrongReviewed` = ?,`categoriesRightReviewed` = ?,`topic` = ?,`rightA"
						+ "nswers` = ?,`wrongAnswers` = ?,`pointsObtained` = ?,`date` = ? WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement statement, ReviewProgress value) {
				statement.bindLong(1, value.getId());
				statement.bindLong(2, value.getCardReviews());
				statement.bindLong(3, value.getUniqueCategoriesReview());
				if (value.getCategoriesTotalReviewed() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, value.getCategoriesTotalReviewed());
				}
				if (value.getCategoriesWrongReviewed() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, value.getCategoriesWrongReviewed());
				}
				if (value.getCategoriesRightReviewed() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, value.getCategoriesRightReviewed());
				}
				if (value.getTopic() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, value.getTopic());
				}
				statement.bindLong(8, value.getRightAnswers());
				statement.bindLong(9, value.getWrongAnswers());
				statement.bindLong(10, value.getPointsObtained());
				final Long _tmp = dateConverter.toTimestamp(value.getDate());
				if (_tmp == null) {
					statement.bindNull(11);
				} else {
					statement.bindLong(11, _tmp);
				}
				// The current id fills the WHERE parameter, so an object whose id has no row
				// updates nothing.
				statement.bindLong(12, value.getId());
			}
		};
		// instance is not kept
		new AtomicBoolean(false);
	}

	@Override
	public LiveData<List<ReviewProgress>> observeByTopicBetween(String topic, long from, long to, int limit) {
		final RoomSQLiteQuery _statement = byTopicBetween(topic, from, to, limit);
		return database.getInvalidationTracker().createLiveData(new String[]{"reviewprogress"}, false, new ReviewProgressListQuery(this, _statement));
	}

	@Override
	public List<ReviewProgress> getByTopicBetween(String topic, long from, long to, int limit) {
		return queryReviewProgress(byTopicBetween(topic, from, to, limit));
	}

	@Override
	public ReviewProgress getByDateAndTopic(Date date, String topic) {
		// Matches the stored timestamp exactly, so a date that differs at all from the saved one
		// finds no row.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress WHERE date = ? AND topic = ? LIMIT 1", 2);
		final Long _tmp = dateConverter.toTimestamp(date);
		if (_tmp == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindLong(1, _tmp);
		}
		// A null topic binds NULL, and since topic = NULL is never true in SQL, such a call
		// returns null.
		if (topic == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, topic);
		}
		final List<ReviewProgress> _result = queryReviewProgress(_statement);
		return _result.isEmpty() ? null : _result.get(0);
	}

	@Override
	public void insert(ReviewProgress reviewProgress) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertionAdapter.insert(reviewProgress);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void update(ReviewProgress reviewProgress) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			updateAdapter.handle(reviewProgress);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	private static RoomSQLiteQuery byTopicBetween(String topic, long from, long to, int limit) {
		// BETWEEN includes both ends: with from 1000 and to 2000, rows dated 1000 and 2000 are
		// returned, earliest first, at most limit of them; SQLite treats a negative limit as none.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reviewprogress WHERE topic = ? AND date BETWEEN ? AND ? ORDER BY date ASC LIMIT ?", 4);
		if (topic == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, topic);
		}
		_statement.bindLong(2, from);
		_statement.bindLong(3, to);
		_statement.bindLong(4, limit);
		return _statement;
	}

	private List<ReviewProgress> queryReviewProgress(RoomSQLiteQuery _statement) {
		// Column positions are looked up once by name before the loop, and getColumnIndexOrThrow
		// fails fast if the result lacks one.
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfCardReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "cardReviews");
			final int _cursorIndexOfUniqueCategoriesReview = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCategoriesReview");
			final int _cursorIndexOfCategoriesTotalReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesTotalReviewed");
			final int _cursorIndexOfCategoriesWrongReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesWrongReviewed");
			final int _cursorIndexOfCategoriesRightReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesRightReviewed");
			final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
			final int _cursorIndexOfRightAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "rightAnswers");
			final int _cursorIndexOfWrongAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAnswers");
			final int _cursorIndexOfPointsObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsObtained");
			final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
			final List<ReviewProgress> _result = new ArrayList<ReviewProgress>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				// The isNull check hands the converter null for a missing date instead of whatever
				// number getLong would read from a NULL cell.
				final Date _tmpDate = dateConverter.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
				_result.add(new ReviewProgress(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfCardReviews), _cursor.getInt(_cursorIndexOfUniqueCategoriesReview), _cursor.getString(_cursorIndexOfCategoriesTotalReviewed), _cursor.getString(_cursorIndexOfCategoriesWrongReviewed), _cursor.getString(_cursorIndexOfCategoriesRightReviewed), _cursor.getString(_cursorIndexOfTopic), _cursor.getInt(_cursorIndexOfRightAnswers), _cursor.getInt(_cursorIndexOfWrongAnswers), _cursor.getInt(_cursorIndexOfPointsObtained), _tmpDate));
			}
			return _result;
		} finally {
			// The cursor is closed and the pooled statement released even if mapping throws, so a
			// statement passed in must not be used again afterwards.
			_cursor.close();
			_statement.release();
		}
	}
}
