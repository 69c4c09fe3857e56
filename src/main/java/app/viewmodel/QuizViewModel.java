/*
 * Gathers what the quiz screens observe: stored user data, quiz progress and a flashcard count for
 * the selected topic. It also holds the repositories the quiz coroutines write through. All three
 * DAOs come from the shared AppDatabase instance, and flashcardCount emits nothing until topic
 * gets a value.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.FlashcardDao;
import app.db.dao.QuizProgressDao;
import app.db.dao.UserdataDao;
import app.repository.FlashcardRepository;
import app.repository.QuizProgressRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.QuizProgress;
import com.ralrotec.ralrotec.entity.Userdata;

public final class QuizViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Wraps the UserdataDao. The user data insert and update jobs write through it, and userdata
     * is read from it.
     */
    public final UserdataRepository learningRepository;
    public final LiveData<Userdata> userdata;

    public final QuizProgressRepository quizProgressRepository;
    public final FlashcardRepository flashcardRepository;
    public final LiveData<QuizProgress> quizProgress;
    /**
     * The quick-quiz jobs read this with requireNonNull, so it must hold a topic before one
     * starts.
     */
    public androidx.lifecycle.MutableLiveData<String> topic = new androidx.lifecycle.MutableLiveData<>();
    public LiveData<Integer> flashcardCount;

    public QuizViewModel(Application application) {
        super(application);
        QuizProgressDao quizProgressDao = AppDatabase.getInstance(application).getQuizProgressDao();
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();
        UserdataDao userdataDao = AppDatabase.getInstance(application).getUserdataDao();
        this.learningRepository = new UserdataRepository(userdataDao);
        this.userdata = this.learningRepository.userdata;

        this.quizProgressRepository = new QuizProgressRepository(quizProgressDao);
        this.flashcardRepository = new FlashcardRepository(flashcardDao);
        this.quizProgress = this.quizProgressRepository.quizProgress;
        // Re-queries the flashcard count whenever the selected topic changes
        this.flashcardCount = androidx.lifecycle.Transformations.switchMap(this.topic, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object o) {
                String selectedTopic = (String) o;
                FlashcardRepository flashcardRepository = QuizViewModel.this.flashcardRepository;
                n0.p.b.j.d(selectedTopic, "topic");
                // Each new topic swaps in the count LiveData the repository returns for it, and
                // the previous one stops being observed.
                return flashcardRepository.getFlashcardCountByTopic(selectedTopic);
            }
        });
    }
}
