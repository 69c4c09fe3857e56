/*
 * Wraps the flashcard DAO for the view models. Counts, category lists and searches come back as
 * LiveData or Flow, while quiz sampling and lookups return plain lists computed on the caller's
 * thread. Writes mark flashcards as changed in PreferenceStore and add the number of cards written
 * to its change count; importFlashcards does so only with markChanged, and insertFlashcardsSafely
 * only when at least one card went in. Both fields hold the same DAO, so calls through either
 * reach one object.
 */
package app.repository;

import android.database.SQLException;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.db.dao.FlashcardDao;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.enums.SortOrder;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class FlashcardRepository {
    public final FlashcardDao flashcardDao;
    public final FlashcardDao dao;

    public FlashcardRepository(FlashcardDao flashcardDao) {
        this.flashcardDao = flashcardDao;
        this.dao = flashcardDao;
    }

    /**
     * This and the next two count methods all ask countByTopic with the same topic.
     */
    public final LiveData<Integer> observeFlashcardsByTopic(String topic) {
        return flashcardDao.countByTopic(topic);
    }

    public final LiveData<Integer> getFlashcardCountByTopic(String topic) {
        return flashcardDao.countByTopic(topic);
    }

    public final LiveData<Integer> getFlashcardCount(String topic) {
        return flashcardDao.countByTopic(topic);
    }

    public final LiveData<Integer> observeCategoriesTotal(String topic) {
        return flashcardDao.countCategoriesByTopic(topic);
    }

    public final LiveData<List<String>> observeCategories(String topic) {
        return flashcardDao.observeCategories(topic);
    }

    public final LiveData<List<Flashcard>> getFrontSideFlashcards(String front, String side) {
        return flashcardDao.observeByFront(front);
    }

    public final LiveData<List<Flashcard>> getBackSideFlashcards(String back, String side) {
        return flashcardDao.observeByBack(back);
    }

    public final LiveData<List<Flashcard>> observeFlashcardsByFrontText(String front, String side) {
        return flashcardDao.observeByFront(front);
    }

    public final LiveData<List<Flashcard>> observeFlashcardsByBackText(String back, String side) {
        return flashcardDao.observeByBack(back);
    }

    /**
     * asFlow observes the DAO's LiveData while the Flow is collected and emits each new list.
     */
    public final Flow<List<Flashcard>> searchByTopic(String query, String topic, SortOrder sortOrder) {
        return FlowLiveDataConversions.asFlow(flashcardDao.searchByTopic(query, topic));
    }

    public final Flow<List<Flashcard>> searchInCategory(String query, String topic, String category, SortOrder sortOrder) {
        return FlowLiveDataConversions.asFlow(flashcardDao.searchInCategory(query, topic, category));
    }

    public final List<String> getCategoriesWithMinCount(String topic, int min) {
        return flashcardDao.getCategoriesWithMinCount(topic, min);
    }

    public final List<Flashcard> getMostErroneousByTopic(String topic, int amount) {
        return flashcardDao.getMostErroneousByTopic(topic, amount);
    }

    public final List<Flashcard> getMostErroneousFlashcards(String category, String topic, int amount) {
        return flashcardDao.getMostErroneousFlashcards(category, topic, amount);
    }

    public final List<Flashcard> getRandomSampleByTopic(String topic, int amount) {
        return flashcardDao.getRandomSampleByTopic(topic, amount);
    }

    public final List<Flashcard> getLeastPracticedFlashcards(String category, String topic, int amount) {
        return flashcardDao.getLeastPracticedFlashcards(category, topic, amount);
    }

    // a question's amount of options counts the card itself: the others are one fewer
    public final List<Flashcard> getRandomOtherFlashcards(String uniqueID, String topic, int amount) {
        // For amount 4 the DAO is asked for 3 others; amount 1 asks for 0.
        return flashcardDao.getRandomOtherFlashcards(uniqueID, topic, amount - 1);
    }

    public final List<Flashcard> getRandomOtherFlashcardsInCategory(String category, String uniqueID, String topic, int amount) {
        // The same rule holds within one category: amount 5 asks for 4 cards of that category
        // besides uniqueID.
        return flashcardDao.getRandomOtherFlashcardsInCategory(category, uniqueID, topic, amount - 1);
    }

    public final List<Flashcard> getFlashcardsByTopic(String topic) {
        return flashcardDao.getFlashcardsByTopic(topic);
    }

    public final Flashcard getFlashcardById(String uniqueID, String topic) {
        return flashcardDao.getFlashcardById(uniqueID, topic);
    }

    public final List<Flashcard> getFlashcardsUpdatedAfter(Date updatedOn, String topic) {
        return flashcardDao.getFlashcardsUpdatedAfter(updatedOn, topic);
    }

    public final void importFlashcards(List<Flashcard> flashcards, boolean markChanged) {
        // All cards go to insertAll in one call; with markChanged a list of 10 adds 10 to the
        // change count, and even an empty list still sets the changed flag.
        flashcardDao.insertAll(flashcards.toArray(new Flashcard[0]));
        if (markChanged) {
            PreferenceStore.instance.setBoolean(Preferences.ChangedFlashcards, true);
            PreferenceStore.instance.incrementFirebaseChangeCount(flashcards.size());
        }
    }

    public final void insertFlashcard(Flashcard flashcard) {
        flashcardDao.insertAll(flashcard);
        PreferenceStore.instance.setBoolean(Preferences.ChangedFlashcards, true);
        PreferenceStore.instance.incrementFirebaseChangeCount(1);
    }

    public final boolean insertFlashcardsSafely(List<Flashcard> flashcards) {
        int inserted = 0;
        try {
            for (Flashcard flashcard : flashcards) {
                // A card is skipped when the DAO finds a row with the same back, front and topic,
                // passed in that order, so running the same list twice inserts nothing the second
                // time.
                if (flashcardDao.findByTopicBackFront(flashcard.getBack(), flashcard.getFront(), flashcard.getTopic()).isEmpty()) {
                    flashcardDao.insertAll(flashcard);
                    inserted++;
                }
            }
        } catch (SQLException e) {
            // On an SQLException the loop stops and false is returned, but the finally block still
            // records the cards already inserted: for a new A, a duplicate B and a new C that
            // fails, the count rises by 1.
            return false;
        } finally {
            // With nothing inserted, the flag and the count stay untouched, whether the loop
            // finished or failed.
            if (inserted > 0) {
                PreferenceStore.instance.setBoolean(Preferences.ChangedFlashcards, true);
                PreferenceStore.instance.incrementFirebaseChangeCount(inserted);
            }
        }
        return true;
    }

    public final void updateFlashcard(Flashcard flashcard) {
        flashcardDao.update(flashcard);
        PreferenceStore.instance.setBoolean(Preferences.ChangedFlashcards, true);
        PreferenceStore.instance.incrementFirebaseChangeCount(1);
    }
}
