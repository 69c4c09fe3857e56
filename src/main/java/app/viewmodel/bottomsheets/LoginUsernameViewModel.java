/*
 * Prepares the view model for the username login bottom sheet: four DAOs are read from
 * AppDatabase, each is wrapped in its own repository, and the user data repository's LiveData is
 * re-exposed as userdata. Only userdata is derived; the topic, flashcard and milestone
 * repositories are held for callers to use directly.
 */
package app.viewmodel.bottomsheets;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.Dao;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDao2;
import app.db.dao.MilestoneDao2;
import app.repository.FlashcardRepository;
import app.repository.MilestoneRepository;
import app.repository.TopicRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;

public final class LoginUsernameViewModel extends androidx.lifecycle.AndroidViewModel {
    public final UserdataRepository userdataRepository;
    public final LiveData<Userdata> userdata;

    public final TopicRepository topicRepository;
    public final FlashcardRepository flashcardRepository;
    public final MilestoneRepository milestoneRepository;
    public LoginUsernameViewModel(Application application) {
        super(application);
        n0.p.b.j.e(application, "application");

        // The user data repository is built on the DAO returned by getFlashcardExampleDao, typed
        // FlashcardDao2.
        FlashcardDao2 userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();

        Dao topicDao = AppDatabase.getInstance(application).getFlashcardDeckDao();
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();

        MilestoneDao2 milestoneDao = AppDatabase.getInstance(application).getMilestoneDao();

        this.topicRepository = new TopicRepository(topicDao);
        this.flashcardRepository = new FlashcardRepository(flashcardDao);
        this.userdataRepository = new UserdataRepository(userdataDao);
        this.milestoneRepository = new MilestoneRepository(milestoneDao);

        // Runs last because it dereferences userdataRepository, which is still null until that
        // repository is assigned above.
        this.userdata = this.userdataRepository.userdata;
    }
}
