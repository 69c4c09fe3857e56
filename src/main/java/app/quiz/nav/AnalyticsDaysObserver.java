/*
 * Reacts to a change in the analytics days filter by relabelling the activity and goal titles with
 * a period word and requesting progress for the current topic over that many days. The filter
 * value picks the label, and the topic comes from the fragment's view model; the returned progress
 * data is handed to an AnalyticsListObserver built around this observer.
 */
package app.quiz.nav;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.AnalyticsFragment;

import androidx.lifecycle.Observer;
import n0.p.b.j;

public final class AnalyticsDaysObserver<T> implements Observer {
    public final AnalyticsFragment fragment;

    public AnalyticsDaysObserver(AnalyticsFragment analyticsFragment) {
        this.fragment = analyticsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Fragment fragment;
        int i;
        int max;
        Integer num = (Integer) obj;
        Log.d("AnalyticsFragment", "Change from daysFilter");
        // A null filter falls back to 7 days; intValue and max always hold the same number and
        // both are passed to getProgress.
        int intValue = num != null ? num.intValue() : 7;
        if (num != null) {
            max = num.intValue();
        } else {
            max = 7;
        }
        String topic = AnalyticsFragment.getViewModel(this.fragment).topic.getValue();
        // A missing topic becomes an empty string so getProgress never receives null.
        if (topic == null) {
            topic = "";
        }
        j.d(topic, "viewModel.topic.value ?: \"\"");
        // Only 1 and 30 get their own labels: 1 gives today, 30 gives this month, and every other
        // value, such as 7 or 14, keeps this week.
        if (max != 1) {
            i = R.string.this_week_lower;
            if (max != 7 && max == 30) {
                fragment = this.fragment;
                i = R.string.this_month_lower;
            } else {
                fragment = this.fragment;
            }
        } else {
            fragment = this.fragment;
            i = R.string.today_lower;
        }
        String period = fragment.getString(i);
        j.d(period, "when (daysAgo) {\n       …week_lower)\n            }");
        TextView textView = AnalyticsFragment.getBinding(this.fragment).analyticsActivityTitle;
        j.d(textView, "binding.analyticsActivityTitle");
        textView.setText(this.fragment.getString(R.string.activity_from) + " " + period);
        TextView textView2 = AnalyticsFragment.getBinding(this.fragment).analyticsGoalTitle;
        j.d(textView2, "binding.analyticsGoalTitle");
        textView2.setText(this.fragment.getString(R.string.Reviewed) + " " + period);
        // Each filter change starts a fresh observation tied to the view lifecycle owner, so it
        // stops when the fragment's view is destroyed.
        AnalyticsFragment.getViewModel(this.fragment).getProgress(topic, max, intValue).observe(this.fragment.getViewLifecycleOwner(), new AnalyticsListObserver<>(this));
    }
}
