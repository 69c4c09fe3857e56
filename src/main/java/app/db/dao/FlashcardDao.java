/*
 * Declares the flashcard data operations used by the repository layer. Methods returning LiveData
 * give observable results, the DataSource.Factory feeds paged category names, and the List,
 * Flashcard and void methods hand back their result when the call returns.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.Date;
import java.util.List;

public interface FlashcardDao {
    /**
     * Varargs, so one call may insert none, one or many cards.
     */
    void insertAll(Flashcard... Flashcard);

    List<Flashcard> findByTopicBackFront(String back, String front, String topic);

    void update(Flashcard flashcard);

    void delete(Flashcard flashcard);

    void deleteByTopic(String topic);

    List<Flashcard> getAll();

    LiveData<Integer> countByTopic(String topic);

    LiveData<Integer> countCategoriesByTopic(String topic);

    LiveData<Integer> countInCategory(String topic, String category);

    LiveData<Integer> countAll();

    LiveData<List<String>> observeCategories(String topic);

    DataSource.Factory<Integer, String> getCategoriesPaged(String topic);

    LiveData<List<Flashcard>> observeByFront(String front);

    LiveData<List<Flashcard>> observeByBack(String back);

    LiveData<List<Flashcard>> weakest(String topic, int limit);

    LiveData<List<Flashcard>> searchByTopic(String query, String topic);

    LiveData<List<Flashcard>> searchInCategory(String query, String topic, String category);

    List<String> getCategoriesWithMinCount(String topic, int min);

    List<Flashcard> getMostErroneousByTopic(String topic, int limit);

    /**
     * Parameter order is category, topic, limit, while getRandomOtherFlashcardsInCategory puts
     * uniqueID between category and topic; all are Strings, so a swapped argument still compiles.
     */
    List<Flashcard> getMostErroneousFlashcards(String category, String topic, int limit);

    List<Flashcard> getRandomSampleByTopic(String topic, int limit);

    List<Flashcard> getLeastPracticedFlashcards(String category, String topic, int limit);

    List<Flashcard> getRandomOtherFlashcards(String uniqueID, String topic, int limit);

    List<Flashcard> getRandomOtherFlashcardsInCategory(String category, String uniqueID, String topic, int limit);

    List<Flashcard> getFlashcardsByTopic(String topic);

    /**
     * Takes both the card id and its topic to find one card.
     */
    Flashcard getFlashcardById(String uniqueID, String topic);

    List<Flashcard> getFlashcardsUpdatedAfter(Date updatedOn, String topic);
}
