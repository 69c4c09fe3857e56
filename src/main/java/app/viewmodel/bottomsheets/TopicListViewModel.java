/*
 * Holds repositories for topics, user data and flashcards over the shared database, a paged
 * LiveData of topics, and launchers that run topic coroutines on the IO dispatcher. The launches
 * use viewModelScope, so work still running is cancelled when the view model is cleared.
 */
package app.viewmodel.bottomsheets;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.Dao;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDao2;
import app.repository.FlashcardRepository;
import app.repository.TopicRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Topic;

public final class TopicListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final TopicRepository topicRepository;
    public final UserdataRepository userdataRepository;
    public final FlashcardRepository flashcardRepository;
    /**
     * The repository's paged LiveData, which loads topics in pages as the list is scrolled.
     */
    public final LiveData<androidx.paging.PagedList<Topic>> topics;

    public TopicListViewModel(Application application) {
        super(application);
        n0.p.b.j.e(application, "application");
        Dao flashcardDeckDao = AppDatabase.getInstance(application).getFlashcardDeckDao();
        FlashcardDao2 flashcardExampleDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();

        this.topicRepository = new TopicRepository(flashcardDeckDao);
        this.userdataRepository = new UserdataRepository(flashcardExampleDao);
        this.flashcardRepository = new FlashcardRepository(flashcardDao);


        this.topics = this.topicRepository.pagedTopics;
    }

    public kotlinx.coroutines.Job insertTopic(Topic topic) {
        // Returns the Job at once; the insert runs later on an IO thread, so a caller that needs
        // the new row must observe topics or join the job.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertTopicAction(this, topic, null));
    }

    public kotlinx.coroutines.Job updateCurrentTopic(Topic topic) {
        // Same launch pattern; the coroutine creates a user-data row if none exists, otherwise it
        // updates the current topic.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCurrentTopicAction(this, topic, null));
    }
}
