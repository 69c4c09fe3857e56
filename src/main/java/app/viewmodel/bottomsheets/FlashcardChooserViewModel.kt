/*
 * Backs a bottom sheet for choosing flashcards. It searches by query within a topic, optionally
 * narrowed to a category, and lists the categories of the current topic. The init block first
 * creates the shared database if no instance exists yet, then builds the repository and the two
 * derived streams. Unlike the card list, category is part of combine here, so changing it reruns
 * the search. Results are always requested with SortOrder.NONE.
 */
package app.viewmodel.bottomsheets

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.room.Room
import app.db.convert.DatabaseMigrations
import app.db.dao.FlashcardDao
import app.repository.FlashcardRepository
import com.ralrotec.ralrotec.database.AppDatabase
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class FlashcardChooserViewModel(application: Application) : AndroidViewModel(application) {

    val queryFlow = MutableStateFlow("")
    val topicFlow = MutableStateFlow("")
    val categoryFlow = MutableStateFlow("")

    val flashcardDao: FlashcardDao
    val flashcardRepository: FlashcardRepository

    val flashcardsFlow: Flow<List<Flashcard>>

    var categoriesLiveData: LiveData<List<String>>
    val flashcards: LiveData<List<Flashcard>>

    init {
        // The outer check skips locking once the database exists. The inner check stops a thread
        // that waited on the lock from building a second instance.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class.java) { if (AppDatabase.instance == null)
                AppDatabase.instance = Room
                    .databaseBuilder(
                        application.applicationContext,
                        AppDatabase::class.java,
                        "ralrotec.db"
                    )
                    .addMigrations(
                        DatabaseMigrations.MIGRATION_1_2,
                        DatabaseMigrations.MIGRATION_2_3,
                        DatabaseMigrations.MIGRATION_3_4
                    )
                    .build()
            }
        }

        // instance is set at this point, because the block above created it if it was missing.
        AppDatabase.instance!!.let {
            flashcardDao = it.flashcardDao
        }

        flashcardRepository = FlashcardRepository(flashcardDao)

        // Searches the whole topic unless a category is selected
        flashcardsFlow = combine(queryFlow, categoryFlow, topicFlow) { query, category, topic -> Triple(query, category, topic) }
            .flatMapLatest { (query, category, topic) ->
                Log.d("FlashcardChooser", "Getting by category: $category")
                if (category.isBlank()) {
                    flashcardRepository.searchByTopic(query, topic, SortOrder.NONE)
                } else {
                    flashcardRepository.searchInCategory(query, topic, category, SortOrder.NONE)
                }
            }

        // Each topic change swaps in the category list observed for that topic.
        categoriesLiveData = Transformations.switchMap(topicFlow.asLiveData()) { arg ->
            flashcardRepository.observeCategories(arg)
        }

        // The LiveData collects the search flow only while it has active observers.
        flashcards = flashcardsFlow.asLiveData()
    }

}
