/*
 * Gives the post-quiz screen repositories for flashcards, review progress, quiz progress and
 * userdata, and adds earned points to the stored userdata. insertPoints launches a local coroutine
 * on the IO dispatcher. That coroutine reads the userdata synchronously, adds the points, writes
 * the record back and then marks the change in PreferenceStore. quizRepository and
 * quizProgressRepository refer to the same repository object.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.db.dao.FlashcardDao;
import app.db.dao.QuizProgressDao;
import app.db.dao.ReviewProgressDao;
import app.db.dao.UserdataDao;
import app.repository.FlashcardRepository;
import app.repository.QuizProgressRepository;
import app.repository.ReviewProgressRepository;
import app.repository.UserdataRepository;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostQuizViewModel extends AndroidViewModel {
   public final FlashcardRepository flashcardRepository;
   public final ReviewProgressRepository progressRepository;
   public final QuizProgressRepository quizRepository;
   public final UserdataRepository userdataRepository;
   // the quiz-results job reads the quiz progress repository under this name
   public final QuizProgressRepository quizProgressRepository;

   /**
    * Returns nothing, so callers cannot wait for the points to be saved. The launched coroutine
    * captures points and the enclosing view model.
    */
   public final void insertPoints(int points) {
      @DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.PostQuizViewModel$insertPoints$1", f = "PostQuizViewModel.kt", l = {}, m = "invokeSuspend")
      final class InsertPointsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         // Has no fields of its own; it reaches points and the view model through the enclosing
         // method and instance.
         InsertPointsCoroutine(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation)(new InsertPointsCoroutine(completion));
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            return ((InsertPointsCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            // This blocking read runs on the IO thread, off the main thread. requireNonNull throws
            // NullPointerException when no userdata is returned, and then no points are saved.
            Userdata userdata = PostQuizViewModel.this.userdataRepository.getUserdataSync();
            Objects.requireNonNull(userdata);
            // For example, 120 stored points plus 30 earned gives 150. Negative input lowers the
            // total, and an int sum past Integer.MAX_VALUE wraps to a negative number.
            userdata.setPoints(userdata.getPoints() + points);
            PostQuizViewModel.this.userdataRepository.updateUserdata(userdata);
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            // The flag is set only after updateUserdata returns, so an update that throws leaves
            // the flag unset.
            preferenceStore.setBoolean(Preferences.ChangedUserdata, true);
            // Adds 1 to a counter in PreferenceStore, once for each insertPoints run that gets
            // this far.
            preferenceStore.increment(1);
            return Unit.INSTANCE;
         }
      }
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertPointsCoroutine(null));
   }

   public PostQuizViewModel(Application application) {
      super(application);
      FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();
      ReviewProgressDao reviewProgressDao = AppDatabase.getInstance(application).reviewProgressDao();
      UserdataDao userdataDao = AppDatabase.getInstance(application).getFlashcardExampleDao();
      QuizProgressDao quizProgressDao = AppDatabase.getInstance(application).getQuizProgressDao();
      this.flashcardRepository = new FlashcardRepository(flashcardDao);
      this.progressRepository = new ReviewProgressRepository(reviewProgressDao);
      this.userdataRepository = new UserdataRepository(userdataDao);
      this.quizRepository = new QuizProgressRepository(quizProgressDao);
      // The same object under a second name, so both fields always see the same repository state.
      this.quizProgressRepository = this.quizRepository;
   }
}
