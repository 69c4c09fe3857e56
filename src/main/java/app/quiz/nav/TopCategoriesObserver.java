/*
 * Shows the top categories bar chart on the analytics screen whenever a new category list arrives,
 * switching the empty state on when the list is too short to compare.
 */
package app.quiz.nav;

import android.widget.TextView;

import com.db.williamchart.view.HorizontalBarChartView;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.AnalyticsFragment;

import java.util.List;

import androidx.lifecycle.Observer;
import n0.p.b.j;

public final class TopCategoriesObserver<T> implements Observer {
    public final AnalyticsFragment fragment;

    public TopCategoriesObserver(AnalyticsFragment analyticsFragment) {
        this.fragment = analyticsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        // A list with zero or one entry counts as not enough data: for example, a single category
        // sets the empty flag and shows the message.
        if (list.size() <= 1) {
            AnalyticsFragment.getBinding(this.fragment).setCategoriesEmpty(true);
            TextView textView = AnalyticsFragment.getBinding(this.fragment).topCategoriesMsg;
            j.d(textView, "binding.topCategoriesMsg");
            textView.setText(this.fragment.getString(R.string.not_enough_data));
        } else {
            AnalyticsFragment.getBinding(this.fragment).setCategoriesEmpty(false);
        }
        // The chart is animated with the list in both branches, even when the empty state is
        // shown.
        HorizontalBarChartView chart = AnalyticsFragment.getBinding(this.fragment).topCategoriesChart;
        j.d(list, "it");
        chart.animate(list);
    }
}
