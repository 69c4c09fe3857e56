/*
 * Holds the DAOs and repositories used for backup and restore, plus live state for uploads.
 * restoreBackup launches a coroutine on the IO dispatcher in the view model's scope. That
 * coroutine writes flashcards, then topics, then examples through the repositories and reports the
 * outcome through the live data it returns. BackUpDataRoutine reads from these same repositories'
 * DAOs when it builds a backup.
 */
package app.viewmodel.bottomsheets;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.db.dao.Dao;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardExampleDao;
import app.repository.FlashcardExampleRepository;
import app.repository.FlashcardRepository;
import app.repository.TopicRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.BackUpHelper;
import com.ralrotec.ralrotec.enums.UploadStatus;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupViewModel extends AndroidViewModel {

    /**
     * Comes from flashcardDeckDao and backs the topic repository.
     */
    public final Dao backupDao;
    public final FlashcardDao flashcardDao;
    public final FlashcardExampleDao exampleDao;

    public final TopicRepository topicRepo;
    public final FlashcardRepository flashcardRepo;
    public final FlashcardExampleRepository exampleRepo;

    /**
     * Upload progress, which starts at 0.
     */
    public final MutableLiveData<Double> uploadProgress = new MutableLiveData<>((double) 0);

    public final MutableLiveData<UploadStatus> uploadStatus = new MutableLiveData(
        UploadStatus.NotStarted);

    /**
     * Absolute path of the saved local file, set by UploadSuccessListener; it is empty until then.
     */
    public final MutableLiveData<String> uploadPath = new MutableLiveData<>("");

    public LiveData<Pair<Integer, Boolean>> restoreBackup(BackUpHelper backup) {
        // The first value is 0 while the restore runs and 1 once it ends; the second is true only
        // if all three saves returned normally. For example, if saveTopics throws, the pair
        // becomes (1, false).
        var liveData = new MutableLiveData<Pair<Integer, Boolean>>(new Pair(0, false));

        // coroutine body that restores the backup on the IO dispatcher
        final class LoadBackUpRoutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            LoadBackUpRoutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object $result) {
                ResultKt.throwOnFailure($result);

                try {
                    // The three writes run in sequence and share no transaction here, so a failure
                    // in a later save leaves the earlier saves in place.
                    flashcardRepo.importFlashcards(backup.getFlashcards(), false);
                    topicRepo.saveTopics(backup.getTopics());
                    exampleRepo.saveExamples(backup.getFlashcardsExamples());

                    liveData.postValue(new Pair<>(1, true));
                } catch (Exception ex) {
                    // Every exception is caught, so the coroutine completes normally and the
                    // failure is reported only through the pair.
                    liveData.postValue(new Pair<>(1, false));
                }

                return Unit.INSTANCE;
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value,
                                                   @NotNull Continuation<?> completion) {
                // Captures nothing of its own: backup, the repositories and liveData are read from
                // the enclosing method and instance.
                return (Continuation<Unit>) (Continuation) new LoadBackUpRoutine(completion);
            }

            @Override
            @Nullable
            public final Object invoke(@NotNull CoroutineScope p1,
                                       @Nullable Continuation<? super Unit> p2) {
                return ((LoadBackUpRoutine) (Object) this.create(p1,
                    p2)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // launch returns at once, so the caller first sees (0, false); the coroutine is cancelled
        // along with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
            CoroutineStart.DEFAULT, new LoadBackUpRoutine(null));
        return liveData;
    }

    public BackupViewModel(@NotNull Application application) {
        super(application);
        // The same database instance is fetched three times, once for each DAO.
        this.backupDao = AppDatabase.getInstance(application).flashcardDeckDao();
        this.flashcardDao = AppDatabase.getInstance(application).flashcardDao();
        this.exampleDao = AppDatabase.getInstance(application).flashcardExampleDao();
        this.topicRepo = new TopicRepository(this.backupDao);
        this.flashcardRepo = new FlashcardRepository(this.flashcardDao);
        this.exampleRepo = new FlashcardExampleRepository(this.exampleDao);
    }

}
