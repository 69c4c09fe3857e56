/*
 * Seeds the milestone table from MilestoneSeed and checks that the next milestone moves on once
 * one is unlocked. It saves the seed list, counts 26 rows and reads the first pending flashcard
 * and category milestones. It then unlocks the first milestone and seeds again to check that the
 * unlock survives.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.db.convert.MilestoneSeed;
import app.db.dao.MilestoneDao;
import app.repository.MilestoneRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Milestone;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MilestoneRepositoryTest {

    @After
    public void tearDown() {
        RoomTestSupport.closeDatabase();
    }

    @Test
    public void seededMilestonesUnlockOneAfterAnother() throws Exception {
        // There is no @Before here, so the test closes any leftover instance itself before opening
        // the database.
        RoomTestSupport.closeDatabase();
        MilestoneDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).milestoneDao();
        MilestoneRepository repository = new MilestoneRepository(dao);
        RoomTestSupport.onIo(() -> repository.saveMilestones(MilestoneSeed.milestones));
        List<Milestone> saved = RoomTestSupport.onIo(repository::getMilestones);
        assertEquals(26, saved.size());
        assertEquals(26, (int) RoomTestSupport.next(dao.count(), null));
        // The first pending flashcard milestone has id 1, and the first pending category milestone
        // has id 13.
        assertEquals(1, RoomTestSupport.next(dao.nextFlashcardMilestone(), null).getId());
        assertEquals(13, RoomTestSupport.next(dao.nextCategoryMilestone(), null).getId());

        Milestone first = saved.get(0);
        first.setUnlocked(true);
        // Once milestone 1 is saved as unlocked, the next pending flashcard milestone is id 2.
        assertEquals(2, RoomTestSupport.next(dao.nextFlashcardMilestone(), () -> repository.saveMilestone(first)).getId());
        RoomTestSupport.onIo(() -> repository.saveMilestones(MilestoneSeed.milestones));
        List<Milestone> again = RoomTestSupport.onIo(repository::getMilestones);
        assertEquals(26, again.size());
        assertTrue(again.get(0).getUnlocked()); // seeding again keeps the unlocked milestone
    }
}
