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

import k0.q.d0;

public final class CommunityViewModel extends k0.q.a {
    public final FirebaseFirestore firestore = b.g.b.c.a.v0(b.g.d.a0.a.a);
    public final UserdataRepository userdataRepository;
    public LiveData<Userdata> userdata;
    public final FlashcardRepository flashcardRepository;

    public CommunityViewModel(Application application) {
        super(application);
        n0.p.b.j.e(application, "application");

        this.firestore.a("Community");
        this.firestore.a("Users");
        new d0();

        FlashcardDao2 userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();

        this.userdataRepository = new UserdataRepository(userdataDao);
        this.flashcardRepository = new FlashcardRepository(flashcardDao);
        this.userdata = this.userdataRepository.userdata;
    }
}
