package app.db.dao;

import app.db.convert.DateConverter;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ReviewProgressDaoImpl implements BaseDao  {
	public final RoomDatabase database;
	
	public final EntityInsertionAdapter<ReviewProgress> insertionAdapter;
	
	public final DateConverter dateConverter = new DateConverter();
	
	public final EntityDeletionOrUpdateAdapter<ReviewProgress> updateAdapter;

	public final RoomDatabase __db;

	public final RoomDatabase db;
	
	public ReviewProgressDaoImpl(RoomDatabase database) {
		this.database = database;
		this.__db = database;
		this.db = database;
		this.insertionAdapter = new EntityInsertionAdapter<ReviewProgress>(database) {
			@Override
			public String createQuery() {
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
				statement.bindLong(12, value.getId());
			}
		};
		// instance is not kept
		new AtomicBoolean(false);
	}
}
