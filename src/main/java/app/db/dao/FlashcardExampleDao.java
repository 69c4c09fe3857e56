/*
 * Declares storage operations for flashcard examples: saving many or one, deleting one, and a
 * paged query of the examples that belong to a given parent flashcard.
 */
package app.db.dao;

import androidx.paging.DataSource;

import com.ralrotec.ralrotec.entity.FlashcardExample;

public interface FlashcardExampleDao {
    void saveExamples(FlashcardExample... examples);

    void insert(FlashcardExample example);

    void delete(FlashcardExample example);

    DataSource.Factory<Integer, FlashcardExample> getExamplesForFlashcard(String parentFlashcard);
}
