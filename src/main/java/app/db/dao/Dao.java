/*
 * Declares Topic access: live or paged observation, a live count, a blocking full read, and
 * insert, batch update and delete.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.ralrotec.ralrotec.entity.Topic;

import java.util.List;

public interface Dao {
    LiveData<List<Topic>> getLiveTopics();

    DataSource.Factory<Integer, Topic> getPagedTopics();

    LiveData<Integer> getTopicCount();

    List<Topic> getAllTopics();

    void updateTopics(Topic... topics);

    void insert(Topic topic);

    void delete(Topic topic);
}
