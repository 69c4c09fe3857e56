/*
 * Exposes flashcard data for a card list screen: search results rebuilt whenever the query, sort
 * order, topic or category flow changes, and a paged list of examples that follows the selected
 * flashcard. The four state flows feed one combine, and flatMapLatest keeps only the newest
 * repository query running. Results reach the UI as LiveData.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import app.db.dao.FlashcardDao
import app.db.dao.FlashcardExampleDao
import app.repository.FlashcardExampleRepository
import app.repository.FlashcardRepository
import com.ralrotec.ralrotec.database.AppDatabase
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.SortOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Wraps a paging DataSource factory in LiveData of PagedList, loading pageSize items per page.
 */
private fun <K : Any, T : Any> DataSource.Factory<K, T>.toLiveData(pageSize: Int) = LivePagedListBuilder(this, pageSize).build()

class CardListViewModel(application: Application) : AndroidViewModel(application) {

    val flashcardDao: FlashcardDao = AppDatabase.getInstance(application).flashcardDao
    val exampleDao: FlashcardExampleDao = AppDatabase.getInstance(application).flashcardExampleDao()

    @JvmField val flashcardRepository = FlashcardRepository(flashcardDao)
    @JvmField val exampleRepository = FlashcardExampleRepository(exampleDao)

    var pageNumber = MutableLiveData<Int>()

    // the list's filter mode travels in pageNumber (CardCountObserver sets the binding's filterMode from it)
    val filterMode: MutableLiveData<Int> get() = pageNumber

    var selectedFlashcard = MutableLiveData<Flashcard>()

    val queryFlow = MutableStateFlow("")
    val sortOrderFlow = MutableStateFlow(SortOrder.NONE)
    val topicFlow = MutableStateFlow("")
    val categoryFlow = MutableStateFlow("")

    // Searches the whole topic unless a category is selected
    val flashcardsFlow = combine(queryFlow, sortOrderFlow, topicFlow, categoryFlow) { query, sortOrder, topic, _ -> Triple(query, sortOrder, topic) }
        .flatMapLatest { (query, sort, topic) ->
            if (categoryFlow.value.isBlank()) {
                // categoryFlow is in the combine so that a category change restarts the search,
                // but its value is read directly here. A blank or whitespace-only category gives a
                // topic-wide search.
                flashcardRepository.searchByTopic(query, topic, sort)
            } else {
                flashcardRepository.searchInCategory(query, topic, categoryFlow.value, sort)
            }
        }

    val userdata = AppDatabase.getInstance(application).userdataDao.observeUserdata()

    // asLiveData collects the search flow only while this LiveData has active observers.
    val flashcards = flashcardsFlow.asLiveData()

    // Each newly selected flashcard replaces the previous example source, with examples loaded ten
    // per page by the card's uniqueID.
    val flashcardExamples = Transformations.switchMap(selectedFlashcard) { flashcard ->
        exampleRepository.flashcardExampleDao.getExamplesForFlashcard(flashcard.uniqueID)
            .toLiveData(pageSize = 10)
    }
}
