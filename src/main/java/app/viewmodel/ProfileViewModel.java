/*
 * View model for the profile screen that exposes the user data, the topic list and a live
 * flashcard count. It gets every DAO from the AppDatabase singleton and wraps the flashcard and
 * topic DAOs in repositories. The count is LiveData that runs the query again whenever the
 * flashcard table changes.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.Dao;
import app.db.dao.FirstIntegerQuery2;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDao2;
import app.db.dao.FlashcardDaoImpl;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardRepository;
import app.repository.TopicRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.List;

public final class ProfileViewModel extends androidx.lifecycle.AndroidViewModel {
  public final LiveData<Userdata> userdata;
  public final LiveData<List<Topic>> topics;
  public final LiveData<Integer> flashcardCount;
  public final FlashcardRepository flashcardRepository;
  public final TopicRepository topicRepository;

  public ProfileViewModel(Application application) {
    super(application);
    n0.p.b.j.e(application, "application");
    FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();
    Dao topicDao = AppDatabase.getInstance(application).getFlashcardDeckDao();
    this.flashcardRepository = new FlashcardRepository(flashcardDao);
    this.topicRepository = new TopicRepository(topicDao);
    FlashcardDao2 userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
    n0.p.b.j.e(userdataDao, "userdataDao");
    // Works only if the DAO returned by getFlashcardExampleDao is a UserdataDaoImpl; otherwise the
    // cast throws ClassCastException.
    this.userdata = ((UserdataDaoImpl) userdataDao).observeUserdata();
    this.topics = this.topicRepository.topics;
    FlashcardDaoImpl flashcardDaoImpl = (FlashcardDaoImpl) this.flashcardRepository.flashcardDao;
    androidx.room.RoomSQLiteQuery countQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT Count(*) FROM flashcard", 0);
    // The invalidation tracker reruns the count query on each change to the flashcard table; false
    // means the query does not run inside a transaction.
    this.flashcardCount = flashcardDaoImpl.db.getInvalidationTracker().createLiveData(new String[]{"flashcard"}, false,
        new FirstIntegerQuery2(flashcardDaoImpl, countQuery));
  }
}
