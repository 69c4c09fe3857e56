package app.db.dao;

public interface MilestoneDao2 {
}
