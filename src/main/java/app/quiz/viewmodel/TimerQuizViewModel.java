package app.quiz.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.FlashcardDao;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class TimerQuizViewModel extends androidx.lifecycle.AndroidViewModel {

    public LiveData<List<Flashcard>> flashcards;

    public FlashcardRepository repository;  // Repository instance

    /**
     * Constructor for the ViewModel.
     * Initializes the repository and sets the flashcards based on the selected sorting criteria.
     *
     * @param application Application context used to initialize the database and repository.
     */
    public TimerQuizViewModel(Application application) {
        // Field initializers, including selection, run right after this call, so selection is
        // already set when switchMap reads it below.
        super(application);

        // Initialize the database and repository
        AppDatabase db = AppDatabase.getInstance(application);
        FlashcardDao flashcardDao = db.getFlashcardDao();
        repository = new FlashcardRepository(flashcardDao);

        // Initialize flashcards based on the selected sorting criteria (LiveData)
        flashcards = androidx.lifecycle.Transformations.switchMap(selection, input -> {
            // Index 0 holds the mode and index 1 the search text. A null value or a list with
            // fewer than two entries throws here.
            List<String> selectionList = (List<String>) input;
            // Switch to different queries based on the selected sort criteria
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

        // The cast throws ClassCastException unless getFlashcardExampleDao returns a
        // UserdataDaoImpl.
        userData = ((UserdataDaoImpl) db.getFlashcardExampleDao()).observeUserdata();
    }

    // MutableLiveData to track the selection of flashcards (if there is any)
    public MutableLiveData<List<String>> selection = new MutableLiveData<>();

    public LiveData<Userdata> userData;


    // the fragment names the selection flashcardQuery
    public MutableLiveData<List<String>> getFlashcardQuery() {
        return selection;
    }

    public kotlinx.coroutines.Job increaseAppearanceTime(Flashcard flashcard) {
        // Launched in viewModelScope on the IO dispatcher, so a job not yet started is cancelled
        // when the ViewModel is cleared.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TimerIncreaseAppearanceTimeCoroutine(this, flashcard, null));
    }
}
