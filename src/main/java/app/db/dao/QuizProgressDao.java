/*
 * Reads quiz progress, observed or once as the latest record, and writes it by insert, update or
 * deleting every row.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.ralrotec.ralrotec.entity.QuizProgress;

public interface QuizProgressDao {
    LiveData<QuizProgress> observeLatest();

    QuizProgress getLatest();

    void insert(QuizProgress quizProgress);

    void update(QuizProgress quizProgress);

    void deleteAll();
}
