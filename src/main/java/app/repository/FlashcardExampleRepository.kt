/*
 * Writes flashcard examples through the DAO, then marks flashcards changed and raises the change
 * counter by the list size.
 */
package app.repository

import app.db.dao.FlashcardExampleDao
import app.util.PreferenceStore
import com.ralrotec.ralrotec.entity.FlashcardExample
import com.ralrotec.ralrotec.enums.Preferences

class FlashcardExampleRepository (@JvmField val flashcardExampleDao: FlashcardExampleDao) {

    @JvmField
    val dao: FlashcardExampleDao = flashcardExampleDao

    fun saveExamples (examples: List<FlashcardExample>) {
        flashcardExampleDao.saveExamples(*examples.toTypedArray())
        // An empty list still sets the flag; the counter then grows by zero.
        PreferenceStore.instance.setBoolean(Preferences.ChangedFlashcards, true)
        PreferenceStore.instance.incrementFirebaseChangeCount(examples.size)
    }
}
