/*
 * Maps each count emitted by the home screen's count LiveData to a live query for a still-locked,
 * topic-bound milestone of one kind, picked by mode: 0 reads 'Flashcard' milestones and 1 reads
 * 'Category' milestones. HomeViewModel hands it to Transformations.switchMap, so every new count
 * drops the previous query LiveData and observes a fresh one built on the view model's milestone
 * DAO.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.db.dao.CategoryMilestoneQuery;
import app.db.dao.FlashcardMilestoneQuery;
import app.db.dao.MilestoneDaoImpl;

import com.ralrotec.ralrotec.entity.Milestone;

/**
 * 홈 화면에서 아직 잠긴 단어카드 마일스톤(모드 0)이나 카테고리 마일스톤(모드 1)을 고른다.
 */
public final class HomeMilestoneSwitchFunction implements Function<Integer, LiveData<Milestone>> {
    public final int mode;
    public final HomeViewModel viewModel;

    public HomeMilestoneSwitchFunction(int mode, HomeViewModel viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Milestone> apply(Integer number) {
        // The query takes no arguments, so a new input only rebuilds the same query. Any mode
        // other than 0 or 1 throws NullPointerException here, at apply time rather than in the
        // constructor.
        switch (mode) {
            case 0: {
                MilestoneDaoImpl dao = (MilestoneDaoImpl) viewModel.milestoneRepository.milestoneDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM milestone WHERE name = 'Flashcard' AND byTopic is 1 AND unlocked is 0 ORDER BY id",
                        0);
                // The LiveData reruns the query whenever Room invalidates the milestone table, so
                // a row whose unlocked column becomes non-zero drops out of the result on the next
                // run.
                return dao.database.getInvalidationTracker()
                        .createLiveData(new String[]{"milestone"}, false, new FlashcardMilestoneQuery(dao, query));
            }
            case 1: {
                MilestoneDaoImpl dao = (MilestoneDaoImpl) viewModel.milestoneRepository.milestoneDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM milestone WHERE name = 'Category' AND byTopic is 1 AND unlocked is 0 ORDER BY id",
                        0);
                return dao.database.getInvalidationTracker()
                        .createLiveData(new String[]{"milestone"}, false, new CategoryMilestoneQuery(dao, query));
            }
            default:
                throw new NullPointerException();
        }
    }
}
