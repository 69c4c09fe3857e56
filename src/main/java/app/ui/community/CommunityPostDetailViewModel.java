/*
 * Sets up the view model behind a community post detail screen: on construction it pulls two DAOs
 * from AppDatabase, wraps each in a repository, and republishes the user data repository's
 * LiveData as its own field.
 */
package app.ui.community;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDao2;
import app.repository.FlashcardRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;

public final class CommunityPostDetailViewModel extends androidx.lifecycle.AndroidViewModel {
    public final UserdataRepository userdataRepository;
    public final FlashcardRepository flashcardRepository;
    public final LiveData<Userdata> userdata;

    public CommunityPostDetailViewModel(Application application) {
        super(application);
        n0.p.b.j.e(application, "application");

        FlashcardDao2 userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();

        this.userdataRepository = new UserdataRepository(userdataDao);
        this.flashcardRepository = new FlashcardRepository(flashcardDao);
        // Must run after userdataRepository is assigned; the field reads the repository's LiveData
        // directly, so observers of either one see the same stream.
        this.userdata = this.userdataRepository.userdata;
    }
}
