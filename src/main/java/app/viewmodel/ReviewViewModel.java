/*
 * Backs the review screen. Setting topic switches weakFlashcards to a live query of the ten
 * flashcards with the highest errorNum in that topic. Each call to observeReviewProgress builds a
 * live query of the topic's review records within a day window. daysRange starts at 7 and is
 * shared with daysFilter, and getProgress is the same lookup with its arguments in another order.
 */
package app.viewmodel;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import app.db.dao.AllFlashcardsCallable;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDaoImpl;
import app.db.dao.ReviewProgressDao;
import app.db.dao.ReviewProgressDaoImpl;
import app.db.dao.ReviewProgressListQuery;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardRepository;
import app.repository.ReviewProgressRepository;
import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.ReviewProgress;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.List;

/**
 * 복습 화면 뷰모델.
 */
public final class ReviewViewModel extends AndroidViewModel {
    public final ReviewProgressRepository reviewRepository;
    public final FlashcardRepository flashcardRepository;

    // 오답 수가 많은 단어카드
    public final LiveData<List<Flashcard>> weakFlashcards;
    public final LiveData<Userdata> userdata;

    // LiveData values
    public MutableLiveData<String> topic = new MutableLiveData<>();
    public MutableLiveData<Integer> daysRange = new MutableLiveData<>(7);

    public ReviewViewModel(Application application) {
        super(application);
        ReviewProgressDao reviewDao = AppDatabase.getInstance(application).reviewProgressDao();
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).flashcardDao();

        flashcardRepository = new FlashcardRepository(flashcardDao);

        reviewRepository = new ReviewProgressRepository(reviewDao);

        userdata = ((UserdataDaoImpl) AppDatabase.getInstance(application).userdataDao()).observeUserdata();

        weakFlashcards = Transformations.switchMap(topic, new Function<String, LiveData<List<Flashcard>>>() {
            @Override
            public LiveData<List<Flashcard>> apply(String topic) {
                FlashcardDaoImpl dao = (FlashcardDaoImpl) ReviewViewModel.this.flashcardRepository.flashcardDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM flashcard WHERE topic = ? ORDER BY errorNum DESC LIMIT ?", 2);
                query.bindString(1, topic);
                // The limit is fixed at 10; a topic with fewer rows returns all of them, and rows
                // with equal errorNum come in no set order.
                query.bindLong(2, 10);
                return dao.database.getInvalidationTracker()
                        .createLiveData(new String[]{"flashcard"}, false, new AllFlashcardsCallable(dao, query));
            }
        });
    }

    public final LiveData<List<ReviewProgress>> observeReviewProgress(String topic, int days, int limit) {
        // The window runs from getDateDaysAgo(days) to getDateDaysAgo(0), both as epoch
        // milliseconds. BETWEEN includes both ends, and rows come oldest first, cut to limit.
        long endDate = ViewUtilsKt.getDateDaysAgo(0).getTime();
        long startDate = ViewUtilsKt.getDateDaysAgo(days).getTime();

        ReviewProgressDaoImpl dao = (ReviewProgressDaoImpl) reviewRepository.reviewProgressDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM reviewprogress WHERE topic = ? AND date BETWEEN ? AND ? ORDER BY date ASC LIMIT ?",
                4);
        query.bindString(1, topic);
        query.bindLong(2, startDate);
        query.bindLong(3, endDate);
        query.bindLong(4, limit);
        // Unlike the switchMaps, each call makes a new LiveData, which reruns whenever the
        // reviewprogress table is invalidated.
        return dao.database.getInvalidationTracker()
                .createLiveData(new String[]{"reviewprogress"}, false, new ReviewProgressListQuery(dao, query));
    }

    // The analytics screen's names: its day filter is daysRange, its progress the topic's reviews of those days
    public final MutableLiveData<Integer> daysFilter = daysRange;

    public final LiveData<List<ReviewProgress>> getProgress(String topic, int limit, int days) {
        // Reorders to observeReviewProgress's (topic, days, limit): getProgress(t, 5, 7) reads up
        // to five records from the last seven days.
        return observeReviewProgress(topic, days, limit);
    }
}
