package app.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import app.db.dao.Dao
import app.util.PreferenceStore
import com.ralrotec.ralrotec.entity.Topic
import com.ralrotec.ralrotec.enums.Preferences

/**
 * Repository for accessing topic data
 *
 * @property topicDao An instance of the [Dao] object.
 * @property topics A list of all topics.
 * @property pagedTopics All topics, loaded in pages of 10.
 */
class TopicRepository(@JvmField val topicDao: Dao) {

    @JvmField
    val topics: LiveData<List<Topic>> =
        topicDao.getLiveTopics()

    @JvmField
    val pagedTopics: LiveData<PagedList<Topic>> = LivePagedListBuilder(topicDao.getPagedTopics(), 10).build()

    init {
        // The topic count query is created along with the other observable queries
        topicDao.getTopicCount()
    }

    fun getTopics(): List<Topic> {
        return topicDao.getAllTopics()
    }

    fun saveTopics (topic: List<Topic>) {
        topicDao.updateTopics(*topic.toTypedArray())
        PreferenceStore.instance.setBoolean(Preferences.ChangedFlashcards, true)
        PreferenceStore.instance.incrementFirebaseChangeCount(topic.size)
    }
}
