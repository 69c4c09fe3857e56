package app.db.dao;

public interface Dao {

}
