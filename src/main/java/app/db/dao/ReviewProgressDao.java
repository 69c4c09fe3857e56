package app.db.dao;

public interface ReviewProgressDao {
}
