/*
 * Records each observed answer count on the quiz fragment, then may run a one-time Spotlight tour
 * of the quiz screen. The tour has two steps, the daily card and then the normal progress line.
 * Both steps share one inflated overlay, and each has its own step listener holding that binding.
 * The tour is built, stored in the fragment's spotlight field and started. After that its buttons
 * are wired and the OnboardingQuiz flag is saved, so later updates skip the tour.
 */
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
        // The count is stored on every update, whether or not the tour is shown.
        quizFragment.answerCount = it;
        PreferenceStore preferenceStore = PreferenceStore.instance;
        Preferences preferences = Preferences.OnboardingQuiz;
        // show the quiz onboarding once, while onboarding is switched on
        if (!preferenceStore.getFlag(preferences) && preferenceStore.getFlag(Preferences.OnboardingOn)) {
            QuizFragment context = fragment;
            // A fragment with no context is skipped without setting the flag, so the tour can
            // still appear on a later update.
            if (context.getContext() != null) {
                ArrayList<com.takusemba.spotlight.Target> targets = new ArrayList<>();
                Context context2 = context.requireContext();
                FrameLayout root = new FrameLayout(context2);
                // The FrameLayout is passed only as the parent for layout parameters; with
                // attachToRoot false, the overlay is not added to it.
                DialogBinding dialogBinding = (DialogBinding) DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.layout_target, root, false);
                // first target: the daily card
                com.takusemba.spotlight.Target.Builder cardTargetBuilder = new com.takusemba.spotlight.Target.Builder();
                QuizRewardsBinding quizRewardsBinding = context.binding;
                MaterialCardView materialCardView = quizRewardsBinding.dailyCard;
                cardTargetBuilder.setAnchor(materialCardView);
                FrameLayout frameLayout = context.binding.dailyCard;
                // Sizes are read at this moment; if the card has not been laid out yet, they are
                // 0.
                float height = frameLayout.getHeight();
                FrameLayout frameLayout2 = context.binding.dailyCard;
                float width = frameLayout2.getWidth();
                // The card highlight uses a corner radius of 12, while the progress line below
                // uses 1.
                cardTargetBuilder.setShape(new com.takusemba.spotlight.shape.RoundedRectangle(height, width, 12.0f));
                View view = dialogBinding.getRoot();
                cardTargetBuilder.setOverlay(view);
                cardTargetBuilder.setOnTargetListener(new OnboardingCardStep(context, dialogBinding));
                // Targets are shown in list order, so the card step comes before the progress
                // step.
                targets.add(cardTargetBuilder.build());
                // second target: the normal progress line
                com.takusemba.spotlight.Target.Builder progressTargetBuilder = new com.takusemba.spotlight.Target.Builder();
                ProgressLine progressLine = context.binding.normalProgress;
                progressTargetBuilder.setAnchor(progressLine);
                View progressView = context.binding.normalProgress;
                float height2 = progressView.getHeight();
                View progressView2 = context.binding.normalProgress;
                float width2 = progressView2.getWidth();
                progressTargetBuilder.setShape(new com.takusemba.spotlight.shape.RoundedRectangle(height2, width2, 1.0f));
                View view2 = dialogBinding.getRoot();
                progressTargetBuilder.setOverlay(view2);
                progressTargetBuilder.setOnTargetListener(new OnboardingProgressStep(context, dialogBinding));
                // Both targets hold the same overlay root, so one dialog layout serves both steps.
                targets.add(progressTargetBuilder.build());
                FragmentActivity activity = context.requireActivity();
                com.takusemba.spotlight.Spotlight.Builder spotlightBuilder = new com.takusemba.spotlight.Spotlight.Builder(activity);
                spotlightBuilder.setTargets(targets);
                spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground);
                spotlightBuilder.setDuration(500L);
                spotlightBuilder.setAnimation(new DecelerateInterpolator(2.0f));
                (context.spotlight = spotlightBuilder.build()).start();
                // The positive button and the overlay container both get a SpotlightClickListener
                // for the fragment, with 0 and 1 as the first argument.
                dialogBinding.positiveButton.setOnClickListener(new SpotlightClickListener(0, context));
                // If the write fails, preferences are loaded from the context and the flag is
                // written once more; the result of that second write is not checked.
                if (!preferenceStore.putBoolean(preferences, true)) {
                    Context context3 = context.requireContext();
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
