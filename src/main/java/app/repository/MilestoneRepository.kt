/*
 * Reads and writes milestones through the DAO; only saveMilestone flags milestones changed and
 * bumps the change counter, while bulk saves do not.
 */
package app.repository

import app.db.dao.MilestoneDao
import app.util.PreferenceStore
import com.ralrotec.ralrotec.entity.Milestone
import com.ralrotec.ralrotec.enums.Preferences

class MilestoneRepository (@JvmField val milestoneDao: MilestoneDao) {

    fun getMilestones(): List<Milestone> {
        return milestoneDao.getAllMilestones()
    }

    fun saveMilestones (milestone: List<Milestone>) {
        milestoneDao.insertMilestones(*milestone.toTypedArray())
    }

    fun saveMilestone (milestone: Milestone) {
        // Flag and counter are set before the write, so they remain even if the write throws.
        PreferenceStore.instance.setBoolean(Preferences.ChangedMilestones, true)
        PreferenceStore.instance.incrementFirebaseChangeCount(1)
        milestoneDao.saveMilestone(milestone)
    }
}
