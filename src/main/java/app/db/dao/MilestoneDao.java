/*
 * Declares milestone storage: list, insert and save calls, a paged source of unlocked milestones,
 * and LiveData for the count and the next milestones.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.ralrotec.ralrotec.entity.Milestone;

import java.util.List;

public interface MilestoneDao {
    List<Milestone> getAllMilestones();

    void insertMilestones(Milestone... milestones);

    void saveMilestone(Milestone milestone);

    DataSource.Factory<Integer, Milestone> getUnlockedPaged();

    LiveData<Integer> count();

    LiveData<Milestone> nextFlashcardMilestone();

    LiveData<Milestone> nextCategoryMilestone();
}
