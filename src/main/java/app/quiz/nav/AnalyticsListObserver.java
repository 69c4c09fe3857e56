/*
 * Copies each non-null list from the observed data into the analytics fragment's progress list,
 * clears both empty-state flags on its binding and redraws the chart. A null or empty list then
 * sets both flags back to true.
 */
package app.quiz.nav;

import com.ralrotec.ralrotec.ui.AnalyticsFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class AnalyticsListObserver<T> implements Observer {
    public final AnalyticsDaysObserver daysObserver;

    public AnalyticsListObserver(AnalyticsDaysObserver analyticsDaysObserver) {
        this.daysObserver = analyticsDaysObserver;
    }

    @Override
    public void onChanged(Object obj) {
        boolean z;
        List list = (List) obj;
        if (list != null) {
            this.daysObserver.fragment.progressList = kotlin.collections.CollectionsKt.toMutableList(list);
            AnalyticsFragment.getBinding(this.daysObserver.fragment).setActivityEmpty(false);
            AnalyticsFragment.getBinding(this.daysObserver.fragment).setCategoriesEmpty(false);
            AnalyticsFragment.updateChart(this.daysObserver.fragment);
        }
        // An empty non-null list first passes through the block above, so the chart is redrawn
        // from an empty list before both flags flip back to true. Null skips that block and only
        // sets the flags.
        if (list == null || list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            AnalyticsFragment.getBinding(this.daysObserver.fragment).setActivityEmpty(true);
            AnalyticsFragment.getBinding(this.daysObserver.fragment).setCategoriesEmpty(true);
        }
    }
}
