/*
 * Holds flashcard, topic and userdata repositories built from AppDatabase DAOs, and launches the
 * onboarding inserts in the background. Each insert method starts a coroutine in viewModelScope on
 * the IO dispatcher and returns its Job, so callers can join or cancel it. The insert work itself
 * happens in the launched coroutine classes.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.db.dao.Dao;
import app.db.dao.FlashcardDao;
import app.db.dao.UserdataDao;
import app.repository.FlashcardRepository;
import app.repository.TopicRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;

public final class OnboardingViewModel extends AndroidViewModel {
   public final FlashcardRepository flashcardRepository;
   public final TopicRepository topicRepository;
   public final UserdataRepository userdataRepository;

   public OnboardingViewModel(Application application) {
      super(application);
      FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();
      UserdataDao userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
      // The topic Dao is supplied by getFlashcardDeckDao.
      Dao topicDao = AppDatabase.getInstance(application).getFlashcardDeckDao();
      this.flashcardRepository = new FlashcardRepository(flashcardDao);
      this.userdataRepository = new UserdataRepository(userdataDao);
      this.topicRepository = new TopicRepository(topicDao);
   }

   public kotlinx.coroutines.Job insertFlashcards(java.util.List<com.ralrotec.ralrotec.entity.Flashcard> flashcards, java.util.List<com.ralrotec.ralrotec.entity.Topic> topics) {
      // Returns at once. The flashcards and topics both go to one coroutine, whose Job ends when
      // it finishes or when the view model is cleared.
      return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnboardingInsertFlashcardsCoroutine(this, flashcards, topics, null));
   }

   public kotlinx.coroutines.Job insertUserdata(com.ralrotec.ralrotec.entity.Userdata userdata) {
      // Launched separately from the flashcard insert, so the order of the two jobs depends only
      // on when the caller starts and joins them.
      return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnboardingInsertUserDataCoroutine(this, userdata, null));
   }
}
