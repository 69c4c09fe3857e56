/*
 * Runs the home screen. onCreateView inflates a data-bound layout. onActivityCreated then gets a
 * HomeViewModel, sets listeners on four cards and a chart, and registers observers on seven
 * LiveData streams of the view model. Each listener and observer is given the fragment itself,
 * alongside the static getBinding and getViewModel accessors and the public fields. The static
 * unlockMilestone compares completedFlashcards or completedCategories with a milestone's amount,
 * saves the unlock through the view model and shows a notification through the hosting
 * MainActivity. onCreateView must run before onActivityCreated, because the latter reads the
 * binding.
 */
package com.ralrotec.ralrotec.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.notification.NotificationMessage;
import app.quiz.nav.HomeQuizProgressObserver;
import app.quiz.nav.HomeTouchListener;
import app.quiz.nav.HomeUserdataObserver;
import app.quiz.nav.StartQuizClickListener;
import app.ui.binding.StatsBinding;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;
import app.viewmodel.HomeViewModel;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Date;

import unnamed.HomeCountObserver;
import unnamed.HomeNavigationClickListener;
import unnamed.MilestoneObserver;

public final class HomeFragment extends Fragment {

    public HomeViewModel viewModel;
    public StatsBinding binding;

    /**
     * These counts are compared with a milestone's amount in unlockMilestone. They hold zero until
     * they are assigned, so no milestone with a positive amount can unlock before then.
     */
    public int completedFlashcards;
    public int completedCategories;
    public boolean reviewMode;
    public String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);

        // Tells the host that this fragment adds items to the options menu.
        setHasOptionsMenu(true);

        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, so the same instance is returned across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        reviewMode = PreferenceStore.INSTANCE.getBoolean(Preferences.ReviewMode);

        // Each card gets its own listener instance, told apart by the integer argument 0, 1 or 2
        // and given this fragment.
        binding.cardTwo.setOnClickListener(new HomeNavigationClickListener(0, this));
        binding.cardThree.setOnClickListener(new HomeNavigationClickListener(1, this));
        binding.cardFour.setOnClickListener(new HomeNavigationClickListener(2, this));
        binding.chartView.setOnTouchListener(new HomeTouchListener(this));

        binding.cardOne.setOnClickListener(new StartQuizClickListener(this));

        // Until onboarding has been recorded as seen, the screen navigates straight to onboarding.
        // The observers below are still registered either way.
        if (!PreferenceStore.INSTANCE.getBoolean(Preferences.OnboardingSeen)) {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_onboardingFragment, null, null);
        }

        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed and never fire into an old binding.
        viewModel.userdata.observe(getViewLifecycleOwner(), new HomeUserdataObserver<>(this));
        // HomeCountObserver and MilestoneObserver are shared classes. The leading 0, 1 or 2 tells
        // apart the stream each instance observes.
        viewModel.milestoneCount.observe(getViewLifecycleOwner(), new HomeCountObserver<>(0, this));
        viewModel.flashcardsByTopic.observe(getViewLifecycleOwner(), new HomeCountObserver<>(1, this));
        viewModel.categoriesTotal.observe(getViewLifecycleOwner(), new HomeCountObserver<>(2, this));
        viewModel.flashcardMilestone.observe(getViewLifecycleOwner(), new MilestoneObserver<>(0, this));
        viewModel.categoryMilestone.observe(getViewLifecycleOwner(), new MilestoneObserver<>(1, this));
        viewModel.quizProgress.observe(getViewLifecycleOwner(), new HomeQuizProgressObserver<>(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        ViewUtilsKt.logScreenView(getContext(), "RalrotecMain");
    }

    // Unlocks the milestone once the flashcard or category count reaches its amount and shows a notification.
    public static final void unlockMilestone(HomeFragment fragment, Milestone milestone, boolean flashcardMilestone) {
        NotificationMessage notification = new NotificationMessage(true, "New milestone", "", milestone);
        notification.milestone = milestone;
        if (flashcardMilestone) {
            // Below the threshold the method returns before any state change or notification. For
            // example, an amount of 50 with 49 completed flashcards does nothing, while 50 unlocks
            // the milestone.
            if (fragment.completedFlashcards < milestone.getAmount()) {
                return;
            }
            milestone.setUnlocked(true);
            milestone.setDateUnlocked(new Date());
            notification.description = "Great job reaching " + milestone.getAmount() + " flashcards!";
            fragment.viewModel.updateMilestone(milestone);
            // Only the flashcard branch sets the ChangedMilestones preference.
            PreferenceStore.INSTANCE.setBoolean(Preferences.ChangedMilestones, true);
        } else {
            if (fragment.completedCategories < milestone.getAmount()) {
                return;
            }
            milestone.setUnlocked(true);
            milestone.setDateUnlocked(new Date());
            fragment.viewModel.updateMilestone(milestone);
            notification.description = "Great job reaching " + milestone.getAmount() + " categories!";
        }
        ((MainActivity) fragment.requireActivity()).showNotification(notification);
    }

    /**
     * Returns null until onCreateView has run.
     */
    public static final StatsBinding getBinding(HomeFragment fragment) {
        return fragment.binding;
    }

    /**
     * Returns null until onActivityCreated has created the view model.
     */
    public static final HomeViewModel getViewModel(HomeFragment fragment) {
        return fragment.viewModel;
    }
}
