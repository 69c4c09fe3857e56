package app.quiz.nav;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.binding.DialogBinding;
import app.ui.binding.QuizRewardsBinding;
import app.util.PreferenceStore;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.ralrotec.ralrotec.ui.QuizFragment;

import java.util.ArrayList;

import unnamed.SpotlightClickListener;

public final class QuizOnboardingObserver<T> implements Observer {
    public final QuizFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer it = (Integer) obj;
        QuizFragment quizFragment = fragment;
        quizFragment.answerCount = it;
        PreferenceStore preferenceStore = PreferenceStore.instance;
        Preferences preferences = Preferences.OnboardingQuiz;
        // show the quiz onboarding once, while onboarding is switched on
        if (!preferenceStore.getFlag(preferences) && preferenceStore.getFlag(Preferences.OnboardingOn)) {
            QuizFragment context = fragment;
            if (context.E() != null) {
                ArrayList<b.b.a.g> targets = new ArrayList<>();
                Context context2 = context.L0();
                FrameLayout root = new FrameLayout(context2);
                DialogBinding dialogBinding = (DialogBinding) DataBindingUtil.inflate(context.J(), R.layout.layout_target, root, false);
                // first target: the daily card
                b.b.a.g.a cardTargetBuilder = new b.b.a.g.a();
                QuizRewardsBinding quizRewardsBinding = context.binding;
                MaterialCardView materialCardView = quizRewardsBinding.dailyCard;
                cardTargetBuilder.b(materialCardView);
                long cardShapeValue = b.b.a.i.b_2.f;
                FrameLayout frameLayout = context.binding.dailyCard;
                float height = frameLayout.getHeight();
                FrameLayout frameLayout2 = context.binding.dailyCard;
                float width = frameLayout2.getWidth();
                cardTargetBuilder.e(new b.b.a.i.b_2(height, width, 12.0f, 0L, null, 24));
                View view = dialogBinding.c;
                cardTargetBuilder.d(view);
                cardTargetBuilder.c(new OnboardingCardStep(context, dialogBinding));
                targets.add(cardTargetBuilder.a());
                // second target: the normal progress line
                b.b.a.g.a progressTargetBuilder = new b.b.a.g.a();
                ProgressLine progressLine = context.binding.normalProgress;
                progressTargetBuilder.b(progressLine);
                View progressView = context.binding.normalProgress;
                float height2 = progressView.getHeight();
                View progressView2 = context.binding.normalProgress;
                float width2 = progressView2.getWidth();
                progressTargetBuilder.e(new b.b.a.i.b_2(height2, width2, 1.0f, 0L, null, 24));
                View view2 = dialogBinding.c;
                progressTargetBuilder.d(view2);
                progressTargetBuilder.c(new OnboardingProgressStep(context, dialogBinding));
                targets.add(progressTargetBuilder.a());
                long spotlightValue = b.b.a.d.a.f;
                FragmentActivity activity = context.J0();
                b.b.a.d.a spotlightBuilder = new b.b.a.d.a(activity);
                spotlightBuilder.d(targets);
                spotlightBuilder.c(R.color.spotlightBackground);
                spotlightBuilder.b = 500L;
                spotlightBuilder.b(new DecelerateInterpolator(2.0f));
                (context.spotlight = spotlightBuilder.a()).d();
                dialogBinding.positiveButton.setOnClickListener(new SpotlightClickListener(0, context));
                if (!preferenceStore.putBoolean(preferences, true)) {
                    Context context3 = context.L0();
                    preferenceStore.obtainPreferences(context3);
                    preferenceStore.putBoolean(preferences, true);
                }
                dialogBinding.container.setOnClickListener(new SpotlightClickListener(1, context));
            }
        }
    }

    public QuizOnboardingObserver(QuizFragment fragment) {
        this.fragment = fragment;
    }
}
