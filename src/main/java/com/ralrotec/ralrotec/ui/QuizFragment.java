/*
 * Drives a quiz screen. onCreateView inflates the binding, and onActivityCreated gets the view
 * model and runs a one-time progress reset when the stored flag asks for it. It then observes quiz
 * progress, userdata and flashcard count, and attaches click listeners to the four cards.
 * updateProgress sets a progress bar's percentage and copies it to the ticker paired with that
 * bar. When z is true, the percentage reaches 100 and no reward was claimed, it reveals a claim
 * button. Claiming records the claim, adds points, saves the userdata through the view model and
 * starts a reward coroutine in the fragment's own IO scope.
 */
package com.ralrotec.ralrotec.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.quiz.nav.ClaimRewardCoroutine;
import app.quiz.nav.QuizStartClickListener;
import app.quiz.nav.QuizProgressObserver;
import app.quiz.nav.QuizUserdataObserver;
import app.quiz.nav.QuizOnboardingObserver;
import app.viewmodel.QuizViewModel;
import app.viewmodel.ResetAllProgressCoroutine;
import app.viewmodel.UpdateUserdataCoroutine;
import app.ui.binding.QuizRewardsBinding;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;
import com.takusemba.spotlight.Spotlight;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.robinhood.ticker.TickerView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelProvider;

import n0.p.b.j;
import kotlin.jvm.internal.Ref;

import unnamed.QuizCardClickListener;

public final class QuizFragment extends Fragment {
    public int quizIndex;
    public QuizViewModel viewModel;
    public boolean reviewMode;
    /**
     * Not assigned in this class; the claim click handler needs it non-null.
     */
    public Userdata userdata;
    public QuizRewardsBinding binding;
    public int answerCount;
    /**
     * Finished in onDestroy when one has been assigned.
     */
    public Spotlight spotlight;

    public final CoroutineScope scope;

    public QuizFragment() {
        // Combines the IO dispatcher with a fresh Job, so this scope is independent of the view
        // model's scope; the claim reward coroutine runs in it.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.viewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        PreferenceStore preferenceStore = PreferenceStore.instance;
        this.reviewMode = preferenceStore.getBoolean(Preferences.ReviewMode);
        // The reset coroutine runs in the view model's scope on IO.
        if (preferenceStore.getBoolean(Preferences.ResetQuizProgress)) {
            final QuizViewModel quizViewModel = this.viewModel;
            if (quizViewModel == null) {
                j.k("viewModel");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(quizViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetAllProgressCoroutine(quizViewModel, null));
            // The flag is cleared right after launching, not after the coroutine finishes, so each
            // time the flag is set yields one reset launch.
            preferenceStore.setBoolean(Preferences.ResetQuizProgress, false);
        }
        final QuizViewModel quizViewModel = this.viewModel;
        if (quizViewModel == null) {
            j.k("viewModel");
            throw null;
        }
        // Observers follow the view lifecycle, so they detach when the view is destroyed.
        quizViewModel.quizProgress.observe(getViewLifecycleOwner(), new QuizProgressObserver<>(this));
        quizViewModel.userdata.observe(getViewLifecycleOwner(), new QuizUserdataObserver<>(this));
        quizViewModel.flashcardCount.observe(getViewLifecycleOwner(), new QuizOnboardingObserver<>(this));
        // Only cardOne gets a listener bound to this fragment; the other three cards share
        // constant listeners.
        binding.cardOne.setOnClickListener(new QuizStartClickListener(this));
        binding.cardTwo.setOnClickListener(QuizCardClickListener.CARD_TWO);
        binding.cardFour.setOnClickListener(QuizCardClickListener.CARD_FOUR);
        binding.cardThree.setOnClickListener(QuizCardClickListener.CARD_THREE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.quiz_fragment, viewGroup, false);
        View view = binding.getRoot();
        j.d(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Spotlight spotlight = this.spotlight;
        if (spotlight != null) {
            if (spotlight != null) {
                spotlight.finish();
            } else {
                j.k("spotlight");
                throw null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtilsKt.logScreenView(getContext(), "QuizFragment");
    }

    // When bit 2 of mask is set, z falls back to false
    public static void updateProgressDefault(QuizFragment quizFragment, ProgressLine progressLine, int i, boolean z, int mask) {
        // For example, mask 2 or 3 forces false and so the 33 scale in updateProgress, while mask
        // 0 or 1 passes z through.
        quizFragment.updateProgress(progressLine, i, (mask & 2) != 0 ? false : z);
    }

    public final void updateProgress(ProgressLine progressLine, int i, boolean z) {
        // The second argument is 99 when z is true and 33 otherwise, so the same i yields
        // different percentages on the two scales.
        int percentage = ViewUtilsKt.getPercentage(i, z ? 99 : 33);
        progressLine.setmPercentage(percentage);
        int id = progressLine.getId();
        View view = binding.normalProgress;
        j.d(view, "binding.normalProgress");
        // Matches the bar by view id against the three bars in the binding; a bar matching none
        // still gets its percentage but no ticker text.
        if (id == view.getId()) {
            TickerView tickerView = binding.normalTicker;
            j.d(tickerView, "binding.normalTicker");
            tickerView.setText(percentage + "%");
        } else {
            View view2 = binding.timerProgress;
            j.d(view2, "binding.timerProgress");
            if (id == view2.getId()) {
                TickerView tickerView2 = binding.timerTicker;
                j.d(tickerView2, "binding.timerTicker");
                tickerView2.setText(percentage + "%");
            } else {
                View view3 = binding.livesProgress;
                j.d(view3, "binding.livesProgress");
                if (id == view3.getId()) {
                    TickerView tickerView3 = binding.livesTicker;
                    j.d(tickerView3, "binding.livesTicker");
                    tickerView3.setText(percentage + "%");
                }
            }
        }
        // Calling this again while the condition holds replaces the click listener rather than
        // adding a second one.
        if (z && percentage >= 100 && !PreferenceStore.instance.getBoolean(Preferences.RewardClaimed)) {
            Button button = binding.claimBtn;
            j.d(button, "binding.claimBtn");
            button.setVisibility(View.VISIBLE);
            binding.claimBtn.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clicked) {
                    // RewardClaimed is set first, so the button's condition fails on later updates
                    // even if a later step here throws.
                    PreferenceStore.instance.setBoolean(Preferences.RewardClaimed, true);
                    Userdata currentUserdata = userdata;
                    if (currentUserdata == null) {
                        j.k("userdata");
                        throw null;
                    }
                    // Adds 2000 points to the in-memory userdata (1500 becomes 3500), then saves
                    // that same object on an IO coroutine in the view model's scope.
                    currentUserdata.setPoints(currentUserdata.getPoints() + 2000);
                    QuizViewModel quizViewModel = viewModel;
                    if (quizViewModel == null) {
                        j.k("viewModel");
                        throw null;
                    }
                    Userdata updatedUserdata = userdata;
                    if (updatedUserdata == null) {
                        j.k("userdata");
                        throw null;
                    }
                    j.e(updatedUserdata, "userdata");
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(quizViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserdataCoroutine(quizViewModel, updatedUserdata, null));
                    // counter starts at 0 and the animation is boxed in Kotlin Ref holders, so
                    // ClaimRewardCoroutine receives mutable references it shares with this
                    // handler.
                    Ref.IntRef counter = new Ref.IntRef();
                    counter.element = 0;
                    QuizRewardsBinding binding2 = binding;
                    if (binding2 == null) {
                        j.k("binding");
                        throw null;
                    }
                    Button button2 = binding2.claimBtn;
                    j.d(button2, "binding.claimBtn");
                    // INVISIBLE hides the button but keeps its layout space.
                    button2.setVisibility(View.INVISIBLE);
                    TextView textView = binding.quizRewardTxt;
                    j.d(textView, "binding.quizRewardTxt");
                    textView.setText(requireContext().getString(R.string.Claimed));
                    View view5 = binding.tickerView;
                    j.d(view5, "binding.tickerView");
                    view5.setVisibility(View.VISIBLE);
                    Ref.ObjectRef shakeAnimation = new Ref.ObjectRef();
                    shakeAnimation.element = AnimationUtils.loadAnimation(requireContext(), R.anim.shake);
                    // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own
                    // IO dispatcher and Job.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClaimRewardCoroutine(QuizFragment.this, counter, shakeAnimation, null));
                }
            });
        }
    }

    /**
     * Returns the binding assigned in onCreateView; before that assignment it ends in an exception
     * rather than returning null.
     */
    public static final QuizRewardsBinding getBinding(QuizFragment quizFragment) {
        QuizRewardsBinding binding = quizFragment.binding;
        if (binding != null) {
            return binding;
        }
        j.k("binding");
        throw null;
    }

    /**
     * Returns the view model assigned in onActivityCreated; before that assignment it ends in an
     * exception rather than returning null.
     */
    public static final QuizViewModel getViewModel(QuizFragment quizFragment) {
        QuizViewModel viewModel = quizFragment.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        j.k("viewModel");
        throw null;
    }
}
