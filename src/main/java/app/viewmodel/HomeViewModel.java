/*
 * Backs the home screen: the constructor wires repositories from the shared AppDatabase DAOs and
 * builds a chain of LiveData rooted at the mutable topic. Setting topic refreshes the flashcard
 * and category counts. Each count emission then rebuilds the matching locked-milestone query,
 * while milestoneCount follows the milestone table on its own. unlockMilestone saves a milestone
 * on the IO dispatcher in the view-model scope, and updateMilestone forwards to it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomSQLiteQuery;

import app.db.dao.FlashcardDao;
import app.db.dao.IntegerQuery;
import app.db.dao.MilestoneDao;
import app.db.dao.MilestoneDaoImpl;
import app.db.dao.QuizProgressDao;
import app.db.dao.ReviewProgressDao;
import app.db.dao.UserdataDao;
import app.repository.FlashcardRepository;
import app.repository.MilestoneRepository;
import app.repository.QuizProgressRepository;
import app.repository.ReviewProgressRepository;
import app.repository.UserdataRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.entity.QuizProgress;
import com.ralrotec.ralrotec.entity.Userdata;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * 홈 화면 뷰모델.
 */
public final class HomeViewModel extends AndroidViewModel {
    public final FlashcardRepository flashcardRepository;
    public final MilestoneRepository milestoneRepository;
    public final UserdataRepository userdataRepository;
    public final QuizProgressRepository quizProgressRepository;
    public final ReviewProgressRepository reviewRepository;

    /**
     * Root of the switchMap chain. It starts with no value, so the counts and milestones built
     * from it emit nothing until a topic is set.
     */
    public MutableLiveData<String> topic = new MutableLiveData<>();

    // LiveData
    public final LiveData<Userdata> userdata;
    public final LiveData<QuizProgress> quizProgress;
    public final LiveData<Integer> flashcardsByTopic;
    public final LiveData<Integer> categoriesTotal;
    public final LiveData<Milestone> flashcardMilestone;
    public final LiveData<Milestone> categoryMilestone;
    public final LiveData<Integer> milestoneCount;

    public HomeViewModel(Application application) {
        super(application);

        // ViewModel 초기화
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).flashcardDao();
        MilestoneDao milestoneDao = AppDatabase.getInstance(application).milestoneDao();
        UserdataDao userdataDao = AppDatabase.getInstance(application).userdataDao();
        QuizProgressDao quizProgressDao = AppDatabase.getInstance(application).quizProgressDao();
        ReviewProgressDao reviewDao = AppDatabase.getInstance(application).reviewProgressDao();

        flashcardRepository = new FlashcardRepository(flashcardDao);
        milestoneRepository = new MilestoneRepository(milestoneDao);
        userdataRepository = new UserdataRepository(userdataDao);
        quizProgressRepository = new QuizProgressRepository(quizProgressDao);
        reviewRepository = new ReviewProgressRepository(reviewDao);

        // 라이브데이터
        userdata = userdataRepository.userdata;
        quizProgress = quizProgressRepository.quizProgress;
        // Each switchMap swaps its inner LiveData when its source changes. The milestone lookups
        // hang off the counts rather than the topic, so they rerun on every count change as well
        // as after a topic change.
        flashcardsByTopic = Transformations.switchMap(topic, new HomeSwitchFunction(0, this));
        categoriesTotal = Transformations.switchMap(topic, new HomeSwitchFunction(1, this));
        flashcardMilestone = Transformations.switchMap(flashcardsByTopic, new HomeMilestoneSwitchFunction(0, this));
        categoryMilestone = Transformations.switchMap(categoriesTotal, new HomeMilestoneSwitchFunction(1, this));
        // The cast to MilestoneDaoImpl exposes its database, so this count is built directly as a
        // Room query that reruns on each invalidation of the milestone table. It counts every
        // milestone row, locked or not.
        MilestoneDaoImpl milestoneDaoImpl = (MilestoneDaoImpl) milestoneRepository.milestoneDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Count(*) FROM milestone", 0);
        milestoneCount = milestoneDaoImpl.database.getInvalidationTracker()
                .createLiveData(new String[]{"milestone"}, false, new IntegerQuery(milestoneDaoImpl, query));
    }

    // 마일스톤 잠금 풀기
    public final Job unlockMilestone(Milestone milestone) {
        // Launching on viewModelScope cancels the job when the view model is cleared, and
        // Dispatchers.IO keeps the save off the main thread. The returned Job lets a caller wait
        // for or cancel the save.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UnlockMilestoneJob(milestone, null));
    }

    /**
     * Coroutine body for unlockMilestone. As an inner class it reaches its enclosing view model's
     * milestoneRepository, and it carries the milestone to save.
     */
    @DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.HomeViewModel$unlockMilestone$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
    final class UnlockMilestoneJob extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final Milestone milestone;

        UnlockMilestoneJob(Milestone milestone, Continuation completion) {
            super(2, completion);
            this.milestone = milestone;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // Builds a fresh instance bound to the completion through create and runs its body at
            // once, with Unit as the resume value.
            return ((UnlockMilestoneJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure. The body has no suspension
            // point, so it runs to its end in this one call.
            ResultKt.throwOnFailure(result);
            milestoneRepository.saveMilestone(milestone);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new UnlockMilestoneJob(milestone, completion);
        }
    }

    // HomeFragment stores an unlocked milestone under this name
    public final Job updateMilestone(Milestone milestone) {
        return unlockMilestone(milestone);
    }
}
