/*
 * Handles clicks on the pre-quiz screen in one listener class whose id picks the action on the
 * owning PreQuizFragment. Id 0 launches a background load of flashcards for the chosen quiz length
 * and observes the result for navigation. Id 1 toggles review mode, ids 2 and 3 open the category
 * menu or clear the subject, ids 4 to 6 choose the quiz length, and ids 7 to 9 choose which
 * flashcard side is shown. Most choices are only stored on the fragment or its view model, so they
 * take effect when id 0 later starts the quiz.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import app.quiz.nav.PreQuizNavObserver;
import app.util.PreferenceStore;
import app.viewmodel.PreQuizViewModel;
import app.viewmodel.QuizFlashcardsLoader;

import com.ralrotec.ralrotec.enums.FlashcardSide;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.enums.QuizLength;
import com.ralrotec.ralrotec.ui.PreQuizFragment;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class PreQuizClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                PreQuizViewModel viewModel = fragment.viewModel;
                QuizLength quizLength = fragment.quizLength;
                androidx.lifecycle.MutableLiveData quizData = new androidx.lifecycle.MutableLiveData<>(new kotlin.Pair(new ArrayList<>(), new ArrayList<>()));
                kotlin.jvm.internal.Ref.ObjectRef resultHolder = new kotlin.jvm.internal.Ref.ObjectRef<>();
                ArrayList flashcardList = new ArrayList<>();
                // The loader runs on the IO dispatcher in the view model's scope, so it stops if
                // the view model is cleared; quizLength is read when the button is clicked, so a
                // later length change does not affect a load already started.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizFlashcardsLoader(viewModel, resultHolder, quizLength, true, flashcardList, quizData, null));
                // quizData already holds a pair of empty lists, so PreQuizNavObserver receives
                // that empty pair once the view is active, before the loader posts real data. The
                // observer is tied to the view lifecycle and is removed when the view is
                // destroyed.
                quizData.observe(fragment.getViewLifecycleOwner(), new PreQuizNavObserver(fragment));
                return;
            }
            case 1: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                // The flag is flipped on the fragment first because the view model update, the
                // chip refresh and the saved preference all read the new value from it.
                fragment.reviewMode = !fragment.reviewMode;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.answerSubmitted.setValue(Boolean.valueOf(fragment.reviewMode));
                ((PreQuizFragment) this.owner).updateReviewModeChip();
                PreferenceStore instance = PreferenceStore.instance;
                instance.setBoolean(Preferences.ReviewMode, ((PreQuizFragment) this.owner).reviewMode);
                return;
            }
            case 2: {
                PopupMenu popupMenu = ((PreQuizFragment) this.owner).categoryMenu;
                // categoryMenu may not be built yet; in that case the click does nothing.
                if (popupMenu != null) {
                    popupMenu.show();
                }
                return;
            }
            case 3: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                // Clearing the subject also posts [title, ""] to arguments, so observers reload
                // with the title and no subject.
                fragment.subject = "";
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.arguments.setValue(kotlin.collections.CollectionsKt.listOf(new String[]{fragment.title, ""}));
                return;
            }
            case 4: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                // Each length button sets both the enum and questionIndex: Short writes 4, Medium
                // 8 and Long 15.
                fragment.quizLength = QuizLength.Short;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.questionIndex.setValue(4);
                return;
            }
            case 5: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                fragment.quizLength = QuizLength.Medium;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.questionIndex.setValue(8);
                return;
            }
            case 6: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                fragment.quizLength = QuizLength.Long;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.questionIndex.setValue(15);
                return;
            }
            case 7:
                ((PreQuizFragment) this.owner).flashcardSide = FlashcardSide.Front;
                return;
            case 8:
                ((PreQuizFragment) this.owner).flashcardSide = FlashcardSide.Back;
                return;
            case 9:
                ((PreQuizFragment) this.owner).flashcardSide = FlashcardSide.Random;
                return;
            default:
                // Any id outside 0 to 9 throws a NullPointerException.
                throw null;
        }
    }

    public PreQuizClickListener(int i, Object owner) {
        this.id = i;
        this.owner = owner;
    }
}
