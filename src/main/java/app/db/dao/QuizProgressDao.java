package app.db.dao;

public interface QuizProgressDao {
}
