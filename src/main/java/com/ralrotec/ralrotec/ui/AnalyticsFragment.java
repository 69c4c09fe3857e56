/*
 * Fragment that shows review statistics and the daily card objective. onActivityCreated creates
 * the ReviewViewModel, fills the objective input from PreferenceStore and wires up observers,
 * which use the static accessors and updateChart when data arrives. updateChart turns progressList
 * into chart points, starts a background ordering of categories into topCategories, and passes the
 * review total to updateStepCount. updateStepCount writes the count text and sizes the progress
 * wheel.
 */
package com.ralrotec.ralrotec.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.progress.ProgressWheelListener;
import app.quiz.nav.AnalyticsDaysObserver;
import app.quiz.nav.AnalyticsTopicChangeObserver;
import app.quiz.nav.AnalyticsTopicObserver;
import app.quiz.nav.ObjectiveFocusListener;
import app.quiz.nav.ReviewListObserver;
import app.quiz.nav.TopCategoriesObserver;
import app.ui.binding.AnalyticsBinding;
import app.util.PreferenceStore;
import app.viewmodel.OrderProgressByCategories;
import app.viewmodel.ReviewViewModel;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.ReviewProgress;
import com.ralrotec.ralrotec.enums.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Review statistics of the current topic over the last day, week or month, and the daily card objective. */
public final class AnalyticsFragment extends Fragment {

    public ReviewViewModel viewModel;
    public AnalyticsBinding binding;
    public List<ReviewProgress> progressList = new ArrayList<>();
    /**
     * The review total from the last updateChart call, as shown in the step text.
     */
    public int stepCount;
    // the most reviewed categories of progressList, for the bar chart
    public final MutableLiveData<List<Pair<String, Float>>> topCategories = new MutableLiveData<>();

    /**
     * Static access for the observer and listener classes that receive this fragment.
     */
    public static AnalyticsBinding getBinding(AnalyticsFragment fragment) {
        return fragment.binding;
    }

    public static ReviewViewModel getViewModel(AnalyticsFragment fragment) {
        return fragment.viewModel;
    }

    // Cards reviewed per day on the line chart; their sum is the step count of the objective wheel
    public static void updateChart(AnalyticsFragment fragment) {
        // Each point is labelled with a two-digit day and a two-digit month, and its value is that
        // entry's card reviews.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
        List<Pair<String, Float>> points = new ArrayList<>();
        int total = 0;
        for (ReviewProgress progress : fragment.progressList) {
            points.add(new Pair<>(dayFormat.format(progress.getDate()), (float) progress.getCardReviews()));
            total += progress.getCardReviews();
        }
        fragment.binding.monthlyStatLineChart.animate(points);
        // Runs on the default dispatcher in the view model's scope, so it is cancelled with the
        // view model, not with this view, and delivers its result through topCategories.
        BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new OrderProgressByCategories(fragment.progressList, new ArrayList<>(), 0, fragment.topCategories, 5, null));
        fragment.updateStepCount(total, true);
    }

    public void updateStepCount(int count, boolean animate) {
        stepCount = count;
        // Requires obtainPreferences to have run first, as it does in onActivityCreated before any
        // observer is registered.
        int objective = PreferenceStore.instance.getInt(Preferences.ReviewCardObjective);
        TextView stepText = binding.getRoot().findViewById(R.id.analyticsStepCount);
        stepText.setText(count + " / " + objective);
        // Integer math: an objective of 20 with a count of 5 gives 90 degrees; a count of 30 gives
        // 540, capped to 360; a count of 1 out of 7 gives 51. An objective of 0 or less shows a
        // full ring.
        int degrees = objective > 0 ? Math.min(360, count * 360 / objective) : 360;
        if (animate) {
            // Animates from the wheel's current sweep, so repeated updates continue from where the
            // last one stopped.
            ValueAnimator animator = ValueAnimator.ofInt(binding.dailyProgress.getAnimatedProgress(), degrees);
            animator.addUpdateListener(new ProgressWheelListener(binding.dailyProgress));
            animator.start();
        } else {
            binding.dailyProgress.setAnimatedProgress(degrees);
            // setAnimatedProgress does not redraw, hence the explicit invalidate.
            binding.dailyProgress.invalidate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.analytics_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created first, since the chip listener below and updateChart both use it.
        viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        PreferenceStore.instance.obtainPreferences(requireContext());
        binding.analyticsDailyCardObjectiveInput.setText(String.valueOf(PreferenceStore.instance.getInt(Preferences.ReviewCardObjective)));
        binding.analyticsDailyCardObjectiveInput.setOnFocusChangeListener(new ObjectiveFocusListener(this));
        // Today maps to 1 day, month to 30, and any other checked id to 7.
        binding.dayChipGroup.setOnCheckedChangeListener((group, checkedId) ->
                viewModel.daysFilter.setValue(checkedId == R.id.dayChipToday ? 1 : checkedId == R.id.dayChipMonth ? 30 : 7));

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for the next view.
        viewModel.userdata.observe(getViewLifecycleOwner(), new AnalyticsTopicObserver<>(this));
        viewModel.topic.observe(getViewLifecycleOwner(), new AnalyticsTopicChangeObserver<>(this));
        viewModel.daysFilter.observe(getViewLifecycleOwner(), new AnalyticsDaysObserver<>(this));
        viewModel.weakFlashcards.observe(getViewLifecycleOwner(), new ReviewListObserver<>(this));
        topCategories.observe(getViewLifecycleOwner(), new TopCategoriesObserver<>(this));
    }
}
