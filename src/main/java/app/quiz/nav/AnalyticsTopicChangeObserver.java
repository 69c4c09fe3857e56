/*
 * Reacts to a change of the analytics topic string by reading the day filter from the fragment's
 * ReviewViewModel and starting a review-progress observation for that topic. Each result goes to
 * AnalyticsReviewListObserver, which is built around this observer.
 */
package app.quiz.nav;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.viewmodel.ReviewViewModel;

import com.ralrotec.ralrotec.ui.AnalyticsFragment;

public final class AnalyticsTopicChangeObserver<T> implements Observer {
    public final AnalyticsFragment fragment;

    @Override
    public void onChanged(Object obj) {
        String it = (String) obj;
        Log.d("AnalyticsFragment", "Change from topic");
        // 7 days when no filter value is set
        Integer days = AnalyticsFragment.getViewModel(fragment).daysFilter.getValue();
        if (days == null) {
            days = 7;
        }
        int dayCount = days.intValue();
        // The filter is read a second time, and both reads are passed as the two day arguments, so
        // both normally carry the same value, such as 7 when the filter is unset.
        Integer days2 = AnalyticsFragment.getViewModel(fragment).daysFilter.getValue();
        if (days2 == null) {
            days2 = 7;
        }
        int dayCount2 = days2.intValue();
        ReviewViewModel viewModel = AnalyticsFragment.getViewModel(fragment);
        // Every topic change registers one more observer on the returned LiveData, bound to the
        // view lifecycle owner. Observers from earlier topics are not removed here.
        viewModel.observeReviewProgress(it, dayCount, dayCount2).observe(fragment.getViewLifecycleOwner(), new AnalyticsReviewListObserver<>(this));
    }

    public AnalyticsTopicChangeObserver(AnalyticsFragment fragment) {
        this.fragment = fragment;
    }
}
