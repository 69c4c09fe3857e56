/*
 * Backs the pre-quiz screen from one input, arguments, a [topic, category] list.
 * categoriesByTopic, categoryCount and flashcardCount are each switchMaps over it, so setting a
 * new list refreshes all three from fresh queries. userdata is observed directly from the userdata
 * DAO implementation. questionIndex and answerSubmitted hold screen state that starts at 0 and
 * false.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.db.dao.FlashcardDao;
import app.db.dao.UserdataDao;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.List;

/**
 * 사전 퀴즈 화면 뷰모델.
 */
public final class PreQuizViewModel extends AndroidViewModel {
    public final FlashcardRepository flashcardRepository;

    public final LiveData<Userdata> userdata;
    public LiveData<List<String>> categoriesByTopic;
    public LiveData<Integer> categoryCount;
    public LiveData<Integer> flashcardCount;

    // arguments: [주제, 카테고리]
    public MutableLiveData<List<String>> arguments = new MutableLiveData<>();
    public MutableLiveData<Integer> questionIndex = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> answerSubmitted = new MutableLiveData<>(Boolean.FALSE);

    public PreQuizViewModel(Application application) {
        super(application);
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).flashcardDao();
        flashcardRepository = new FlashcardRepository(flashcardDao);

        UserdataDao userdataDao = AppDatabase.getInstance(application).userdataDao();
        userdata = ((UserdataDaoImpl) userdataDao).observeUserdata();

        categoriesByTopic = Transformations.switchMap(arguments, new Function<List<String>, LiveData<List<String>>>() {
            @Override
            public LiveData<List<String>> apply(List<String> args) {
                Log.d("PreQuiz", "Args: " + args.get(0) + ", " + args.get(1));
                // Only the topic selects the categories; the category entry is read solely for the
                // log line.
                return PreQuizViewModel.this.flashcardRepository.observeCategories(args.get(0));
            }
        });

        categoryCount = Transformations.switchMap(arguments, new PreQuizSwitchFunction(0, this));

        flashcardCount = Transformations.switchMap(arguments, new PreQuizSwitchFunction(1, this));
    }
}
