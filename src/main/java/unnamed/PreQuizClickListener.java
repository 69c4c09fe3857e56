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

import i0.a.l0_2;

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
                k0.q.d0 quizData = new k0.q.d0<>(new n0.e(new ArrayList<>(), new ArrayList<>()));
                n0.p.b.o resultHolder = new n0.p.b.o<>();
                ArrayList flashcardList = new ArrayList<>();
                b.j.a.c.P(k0.i.b.e.C(viewModel), l0_2.b, null, new QuizFlashcardsLoader(viewModel, resultHolder, quizLength, true, flashcardList, quizData, null), 2, null);
                quizData.f(fragment.U(), new PreQuizNavObserver<>(fragment));
                return;
            }
            case 1: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                fragment.reviewMode = !fragment.reviewMode;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.answerSubmitted.l(Boolean.valueOf(fragment.reviewMode));
                ((PreQuizFragment) this.owner).updateReviewModeChip();
                PreferenceStore instance = PreferenceStore.instance;
                instance.setBoolean(Preferences.ReviewMode, ((PreQuizFragment) this.owner).reviewMode);
                return;
            }
            case 2: {
                PopupMenu popupMenu = ((PreQuizFragment) this.owner).categoryMenu;
                if (popupMenu != null) {
                    popupMenu.show();
                }
                return;
            }
            case 3: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                fragment.subject = "";
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.arguments.l(n0.m.c.j(new String[]{fragment.title, ""}));
                return;
            }
            case 4: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                fragment.quizLength = QuizLength.Short;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.questionIndex.l(4);
                return;
            }
            case 5: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                fragment.quizLength = QuizLength.Medium;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.questionIndex.l(8);
                return;
            }
            case 6: {
                PreQuizFragment fragment = (PreQuizFragment) this.owner;
                fragment.quizLength = QuizLength.Long;
                PreQuizViewModel viewModel = fragment.viewModel;
                viewModel.questionIndex.l(15);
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
                throw null;
        }
    }

    public PreQuizClickListener(int i, Object owner) {
        this.id = i;
        this.owner = owner;
    }
}
