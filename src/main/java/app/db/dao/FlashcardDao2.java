/*
 * Declares a flashcard DAO type that adds no members beyond those inherited from UserdataDao.
 */
package app.db.dao;

public interface FlashcardDao2 extends UserdataDao {

}
