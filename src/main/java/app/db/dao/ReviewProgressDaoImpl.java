package app.db.dao;

import app.db.convert.DateConverter;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.concurrent.atomic.AtomicBoolean;

import k0.a0.a.f.f;
import k0.y.d;
import k0.y.e;
import k0.y.j;

public final class ReviewProgressDaoImpl implements BaseDao  {
	public final j database;
	
	public final e<ReviewProgress> insertionAdapter;
	
	public final DateConverter dateConverter = new DateConverter();
	
	public final d<ReviewProgress> updateAdapter;
	
	public ReviewProgressDaoImpl(j database) {
		this.database = database;
		this.insertionAdapter = new e<ReviewProgress>(database) {
			@Override
			public String b() {
				return 
				"INSERT OR REPLACE INTO `ReviewProgress` (`id`,`cardReviews`,`uniqueCategoriesReview`,`categoriesTotalReviewed`"
						+ ",`categoriesWrongReviewed`,`categoriesRightReviewed`,`topic`,`rightAnswers`,`wrongAnswers`,`points"
						+ "Obtained`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void d(f statement, ReviewProgress value) {
				statement.g.bindLong(1, value.getId());
				statement.g.bindLong(2, value.getCardReviews());
				statement.g.bindLong(3, value.getUniqueCategoriesReview());
				if (value.getCategoriesTotalReviewed() == null) {
					statement.g.bindNull(4);
				} else {
					statement.g.bindString(4, value.getCategoriesTotalReviewed());
				}
				if (value.getCategoriesWrongReviewed() == null) {
					statement.g.bindNull(5);
				} else {
					statement.g.bindString(5, value.getCategoriesWrongReviewed());
				}
				if (value.getCategoriesRightReviewed() == null) {
					statement.g.bindNull(6);
				} else {
					statement.g.bindString(6, value.getCategoriesRightReviewed());
				}
				if (value.getTopic() == null) {
					statement.g.bindNull(7);
				} else {
					statement.g.bindString(7, value.getTopic());
				}
				statement.g.bindLong(8, value.getRightAnswers());
				statement.g.bindLong(9, value.getWrongAnswers());
				statement.g.bindLong(10, value.getPointsObtained());
				final Long _tmp = dateConverter.toTimestamp(value.getDate());
				if (_tmp == null) {
					statement.g.bindNull(11);
				} else {
					statement.g.bindLong(11, _tmp);
				}
			}
		};
		// instance is not kept
		new AtomicBoolean(false);
		this.updateAdapter = new d<ReviewProgress>(database) {
			@Override
			public String b() {
				return 
				"UPDATE OR ABORT `ReviewProgress` SET `id` = ?,`cardReviews` = ?,`uniqueCategoriesReview` = ?,`categories"
						+ "TotalReviewed` = ?,`categoriesWrongReviewed` = ?,`categoriesRightReviewed` = ?,`topic` = ?,`rightA"
						+ "nswers` = ?,`wrongAnswers` = ?,`pointsObtained` = ?,`date` = ? WHERE `id` = ?";
			}
			
			@Override
			public void d(f statement, ReviewProgress value) {
				statement.g.bindLong(1, value.getId());
				statement.g.bindLong(2, value.getCardReviews());
				statement.g.bindLong(3, value.getUniqueCategoriesReview());
				if (value.getCategoriesTotalReviewed() == null) {
					statement.g.bindNull(4);
				} else {
					statement.g.bindString(4, value.getCategoriesTotalReviewed());
				}
				if (value.getCategoriesWrongReviewed() == null) {
					statement.g.bindNull(5);
				} else {
					statement.g.bindString(5, value.getCategoriesWrongReviewed());
				}
				if (value.getCategoriesRightReviewed() == null) {
					statement.g.bindNull(6);
				} else {
					statement.g.bindString(6, value.getCategoriesRightReviewed());
				}
				if (value.getTopic() == null) {
					statement.g.bindNull(7);
				} else {
					statement.g.bindString(7, value.getTopic());
				}
				statement.g.bindLong(8, value.getRightAnswers());
				statement.g.bindLong(9, value.getWrongAnswers());
				statement.g.bindLong(10, value.getPointsObtained());
				final Long _tmp = dateConverter.toTimestamp(value.getDate());
				if (_tmp == null) {
					statement.g.bindNull(11);
				} else {
					statement.g.bindLong(11, _tmp);
				}
				statement.g.bindLong(12, value.getId());
			}
		};
		// instance is not kept
		new AtomicBoolean(false);
	}
}
