package app.db.dao;

import androidx.paging.DataSource;

import com.ralrotec.ralrotec.entity.FlashcardExample;

public interface FlashcardExampleDao {
    void saveExamples(FlashcardExample... examples);

    DataSource.Factory<Integer, FlashcardExample> getExamplesForFlashcard(String parentFlashcard);
}
