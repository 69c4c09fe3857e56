package app.db.dao;

public interface FlashcardExampleDao {
}
