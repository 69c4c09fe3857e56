package app.db.dao;

import com.ralrotec.ralrotec.entity.Milestone;

import java.util.List;

public interface MilestoneDao {
    List<Milestone> getAllMilestones();

    void insertMilestones(Milestone... milestones);

    void saveMilestone(Milestone milestone);
}
