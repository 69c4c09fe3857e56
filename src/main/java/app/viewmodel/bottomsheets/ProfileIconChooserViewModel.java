/*
 * Exposes the stored user data for the profile icon chooser. It builds a user data repository from
 * the database's userdata DAO and publishes that repository's live user data under two fields that
 * hold the same object.
 */
package app.viewmodel.bottomsheets;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.db.dao.UserdataDao;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;

public final class ProfileIconChooserViewModel extends AndroidViewModel {

    /**
     * Also read by UpdateUserdataRoutine, which saves changes through it.
     */
    public UserdataRepository userdataRepo;

    public LiveData<Userdata> userdataLive;

    // the chooser fragment observes the userdata under this name
    public LiveData<Userdata> userdata;

    public ProfileIconChooserViewModel(Application application) {
        super(application);
        UserdataDao dao = AppDatabase.getInstance(application).userdataDao();

        userdataRepo =
            new UserdataRepository(dao);

        userdataLive = userdataRepo.userdata;
        // Both fields point to the same LiveData, so an observer of either sees the same updates.
        userdata = userdataLive;
    }

}
