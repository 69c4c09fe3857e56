/*
 * Extends MilestoneDao without adding members; MilestoneDaoImpl implements it.
 */
package app.db.dao;

public interface MilestoneDao2 extends MilestoneDao {
}
