/*
 * Gives the main activity its userdata LiveData and a hook that starts a sync to the signed-in
 * account when the app is left. The constructor fetches DAOs through AppDatabase.getInstance and
 * wraps the userdata and milestone DAOs in repositories. It also sets up a paged topic list and
 * two LiveData queries over the topic table. shutdown checks the current FirebaseAuth user and a
 * preference flag before starting SyncDataWithFirebase.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import app.db.dao.Dao;
import app.db.dao.FirstIntCallable;
import app.db.dao.FlashcardDao;
import app.db.dao.MilestoneDao;
import app.db.dao.TopicDaoImpl;
import app.db.dao.TopicDataSourceFactory;
import app.db.dao.TopicsCallable;
import app.db.dao.UserdataDao;
import app.repository.MilestoneRepository;
import app.repository.UserdataRepository;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class MainActivityViewModel extends AndroidViewModel {
   public final MilestoneRepository flashcardRepository;
   public final LiveData<Userdata> userdataLiveData;
   public final UserdataRepository userdataRepository;

   public MainActivityViewModel(Application application) {
      super(application);
      // The UserdataDao here is supplied by the getter named getFlashcardExampleDao, and the topic
      // Dao further down by getFlashcardDeckDao.
      UserdataDao userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
      FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();
      Dao topicDao = AppDatabase.getInstance(application).getFlashcardDeckDao();
      MilestoneDao milestoneDao = AppDatabase.getInstance(application).getMilestoneDao();
      this.userdataRepository = new UserdataRepository(userdataDao);
      // The topic queries below are built but their results are not kept
      TopicDaoImpl topicDaoImpl = (TopicDaoImpl)topicDao;
      // Topics are paged 10 at a time, sorted by topicName in descending order.
      new androidx.paging.LivePagedListBuilder<>(new TopicDataSourceFactory(topicDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM topic ORDER BY topicName DESC", 0)), 10).build();
      topicDaoImpl = (TopicDaoImpl)topicDao;
      String[] tables = new String[]{"topic"};
      InvalidationTracker tracker = topicDaoImpl.__db.getInvalidationTracker();
      TopicsCallable topicsCallable = new TopicsCallable(topicDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM topic ORDER BY topicName DESC", 0));
      tracker.createLiveData(tables, false, topicsCallable);
      topicDaoImpl = (TopicDaoImpl)topicDao;
      // The count query is re-run by the invalidation tracker whenever the topic table changes
      // while the LiveData is observed.
      topicDaoImpl.__db.getInvalidationTracker().createLiveData(new String[]{"topic"}, false, new FirstIntCallable(topicDaoImpl, RoomSQLiteQuery.acquire("SELECT Count(*) FROM topic", 0)));
      this.flashcardRepository = new MilestoneRepository(milestoneDao);
      // This line must come after the repository is assigned, because it reads that repository's
      // userdata field.
      this.userdataLiveData = this.userdataRepository.userdata;
   }

   // MainActivity observes the userdata under this name
   public LiveData<Userdata> getBackupAuthenticationError() {
      return this.userdataLiveData;
   }

   // On leaving the app: syncs the local data to the signed-in user's document when online sync is on
   public void shutdown() {
      FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
      // A signed-in user and the SyncUser flag are both required; if either is missing, the method
      // returns without syncing.
      if (user != null && PreferenceStore.INSTANCE.getFlag(Preferences.SyncUser)) {
         new SyncDataWithFirebase(this, user).start();
      }
   }
}
