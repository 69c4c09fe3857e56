/*
 * Exposes the unlocked milestones as a paged LiveData list and the user's data as LiveData,
 * together with the repository that writes userdata back. Both DAOs come from
 * AppDatabase.getInstance. The milestone query goes straight to the DAO implementation taken from
 * the repository instead of through a repository method.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;

import app.db.dao.MilestoneDao;
import app.db.dao.MilestoneDaoImpl;
import app.db.dao.MilestoneDataSourceFactory;
import app.db.dao.UserdataDao;
import app.repository.MilestoneRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.entity.Userdata;

public final class MilestoneViewModel extends AndroidViewModel {
   public MilestoneRepository milestoneRepository;
   public LiveData<PagedList<Milestone>> milestonesLiveData;
   public UserdataRepository userdataRepository;
   public LiveData<Userdata> userdataLiveData;

   public MilestoneViewModel(Application application) {
      super(application);
      MilestoneDao milestoneDao = AppDatabase.getInstance(application).getMilestoneDao();
      UserdataDao userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
      MilestoneRepository milestoneRepository = new MilestoneRepository(milestoneDao);
      this.milestoneRepository = milestoneRepository;
      // The cast requires the repository's DAO to be a MilestoneDaoImpl; any other implementation
      // throws ClassCastException here.
      MilestoneDaoImpl milestoneDaoImpl = (MilestoneDaoImpl)milestoneRepository.milestoneDao;
      // Only rows whose unlocked column is 1 are listed, loaded in pages of 10.
      this.milestonesLiveData = new androidx.paging.LivePagedListBuilder<>(new MilestoneDataSourceFactory(milestoneDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM milestone WHERE unlocked is 1", 0)), 10).build();
      UserdataRepository userdataRepository = new UserdataRepository(userdataDao);
      this.userdataRepository = userdataRepository;
      this.userdataLiveData = userdataRepository.userdata;
   }
}
