/*
 * View model for the flashcard search sheet: each value posted to searchQuery switches
 * searchResults to the category list the flashcard repository observes for that text.
 */
package app.viewmodel.bottomsheets;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardExampleDao;
import app.db.dao.UserdataDao;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardExampleRepository;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.database.AppDatabase;

import java.util.List;

public final class FlashcardSearchViewModel extends AndroidViewModel {

    public final FlashcardRepository flashcardRepo;

    public final FlashcardExampleRepository flashcardExampleRepo;

    /**
     * Starts without a value, so searchResults emits nothing until a query is set.
     */
    public MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public final LiveData<List<String>> searchResults;

    public FlashcardSearchViewModel(Application application) {
        super(application);
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).flashcardDao();
        UserdataDao userdataDao = AppDatabase.getInstance(application).userdataDao();
        FlashcardExampleDao exampleDao = AppDatabase.getInstance(application).flashcardExampleDao();

        flashcardRepo =
            new FlashcardRepository(flashcardDao);
        // the returned userdata is not used here
        ((UserdataDaoImpl) userdataDao).observeUserdata();
        flashcardExampleRepo =
            new FlashcardExampleRepository(exampleDao);

        // switchMap drops the previous query's source when a new query arrives, so results for an
        // older query cannot overwrite newer ones; for example, typing "ve" and then "ver" leaves
        // only the "ver" source observed.
        searchResults = Transformations.switchMap(searchQuery,
            input -> flashcardRepo.observeCategories(input));
    }

}
