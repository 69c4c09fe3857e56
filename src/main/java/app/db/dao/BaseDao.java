package app.db.dao;

public interface BaseDao {
}
