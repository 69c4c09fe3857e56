package app.quiz.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.FlashcardDao;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class LivesQuizViewModel extends androidx.lifecycle.AndroidViewModel {

    public LiveData<List<Flashcard>> flashcards;

    public FlashcardRepository repository;  // Repository instance

    /**
     * Constructor for the ViewModel.
     *
     * @param application Application context, used to initialize the database.
     */
    public LivesQuizViewModel(Application application) {
        // Field initializers, including selection, run right after this call, so selection is
        // already set when switchMap reads it below.
        super(application);

        // Initialize the database and get the FlashcardDao instance
        AppDatabase db = AppDatabase.getInstance(application);
        FlashcardDao flashcardDao = db.getFlashcardDao();
        repository = new FlashcardRepository(flashcardDao);

        // Initialize flashcards using the repository and transformation based on the selection
        flashcards = androidx.lifecycle.Transformations.switchMap(selection, input -> {
            // Index 0 holds the mode and index 1 the search text. A null value or a list with
            // fewer than two entries throws here.
            List<String> selectionList = (List<String>) input;
            // Switch based on the selected sorting criterion
            switch (selectionList.get(0)) {
                case "Front":
                    return repository.observeFlashcardsByFrontText(selectionList.get(1), selectionList.get(0));
                case "Back":
                    return repository.observeFlashcardsByBackText(selectionList.get(1), selectionList.get(0));
                default:
                    // Any mode other than "Back" is handled like "Front". The mode itself is also
                    // passed as the second argument.
                    return repository.observeFlashcardsByFrontText(selectionList.get(1), selectionList.get(0));
            }
        });

        // The user data is requested but not kept here
        ((UserdataDaoImpl) db.getFlashcardExampleDao()).observeUserdata();
    }

    // LiveData for storing the current flashcard selection criterion
    public MutableLiveData<List<String>> selection = new MutableLiveData<>();


    // the fragment names the selection currentSelection
    public MutableLiveData<List<String>> getCurrentSelection() {
        return selection;
    }

    public kotlinx.coroutines.Job increaseAppearanceTime(Flashcard flashcard) {
        // Launched in viewModelScope on the IO dispatcher, so a job not yet started is cancelled
        // when the ViewModel is cleared.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LivesIncreaseAppearanceTimeCoroutine(this, flashcard, null));
    }
}
