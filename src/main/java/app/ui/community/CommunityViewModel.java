/*
 * Builds the view model for the community screen: it holds a Firestore instance and two
 * repositories made from DAOs of AppDatabase, and exposes the user data repository's LiveData as
 * userdata.
 */
package app.ui.community;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDao2;
import app.repository.FlashcardRepository;
import app.repository.UserdataRepository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;

import androidx.lifecycle.MutableLiveData;

public final class CommunityViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Obtained during field initialization, so it is ready before the constructor body runs.
     */
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public final UserdataRepository userdataRepository;
    /**
     * Not final, unlike the other fields, so callers may replace it; the constructor points it at
     * the repository's stream.
     */
    public LiveData<Userdata> userdata;
    public final FlashcardRepository flashcardRepository;

    public CommunityViewModel(Application application) {
        super(application);
        n0.p.b.j.e(application, "application");

        this.firestore.collection("Community");
        this.firestore.collection("Users");
        new MutableLiveData();

        FlashcardDao2 userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();

        this.userdataRepository = new UserdataRepository(userdataDao);
        this.flashcardRepository = new FlashcardRepository(flashcardDao);
        this.userdata = this.userdataRepository.userdata;
    }
}
