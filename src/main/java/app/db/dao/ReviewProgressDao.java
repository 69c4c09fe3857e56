/*
 * Reads the review progress of a topic between two bounds, at most limit rows, either observed or
 * once; a single record is found by date and topic, and records are inserted or updated.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.ralrotec.ralrotec.entity.ReviewProgress;

import java.util.Date;
import java.util.List;

public interface ReviewProgressDao {
    LiveData<List<ReviewProgress>> observeByTopicBetween(String topic, long from, long to, int limit);

    List<ReviewProgress> getByTopicBetween(String topic, long from, long to, int limit);

    ReviewProgress getByDateAndTopic(Date date, String topic);

    void insert(ReviewProgress reviewProgress);

    void update(ReviewProgress reviewProgress);
}
