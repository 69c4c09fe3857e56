/*
 * Turns a side filter into a live flashcard list for the quiz screen, and launches
 * NormalQuizIncreaseAppearanceTimeCoroutine on the IO dispatcher for a given flashcard. Each new
 * value posted to sideFilter makes switchMap drop the previous repository query and follow the one
 * chosen for that side.
 */
package app.viewmodel;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.db.dao.FlashcardDao;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.List;

public final class NormalQuizViewModel extends AndroidViewModel {
   public FlashcardRepository flashcardRepository;
   public LiveData<List<Flashcard>> flashcardsLiveData;
   /**
    * Holds a two-item list: the side first, then a second string passed on to the repository. The
    * flashcard list stays empty until this gets a value.
    */
   public MutableLiveData<List<String>> sideFilter = new MutableLiveData<>();

   public NormalQuizViewModel(Application application) {
      super(application);
      FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();
      this.flashcardRepository = new FlashcardRepository(flashcardDao);

      LiveData flashcards = androidx.lifecycle.Transformations.switchMap(this.sideFilter, new Function() {
         @Override
         public Object apply(Object input) {
            List filter = (List)input;
            // The first item picks the query. "Back" selects the back-side query, while "Front"
            // and any other string select the front-side one. A null first item throws
            // NullPointerException in the switch.
            String side = (String)filter.get(0);
            switch(side) {
               case "Back":
                  // Both repository calls receive the second item first and the side string
                  // second.
                  return NormalQuizViewModel.this.flashcardRepository.getBackSideFlashcards((String)filter.get(1), (String)filter.get(0));
               case "Front":
               default:
                  return NormalQuizViewModel.this.flashcardRepository.getFrontSideFlashcards((String)filter.get(1), (String)filter.get(0));
            }
         }
      });
      this.flashcardsLiveData = flashcards;
      ((UserdataDaoImpl)AppDatabase.getInstance(application).getFlashcardExampleDao()).observeUserdata();
   }

   // the flashcards sharing the asked side's text, which the fragment accepts as answers too
   public LiveData<List<Flashcard>> getSynonyms() {
      return flashcardsLiveData;
   }

   public kotlinx.coroutines.Job increaseAppearanceTime(Flashcard flashcard) {
      // The coroutine runs in viewModelScope on the IO dispatcher, so it is cancelled when the
      // view model is cleared.
      return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NormalQuizIncreaseAppearanceTimeCoroutine(this, flashcard, null));
   }
}
