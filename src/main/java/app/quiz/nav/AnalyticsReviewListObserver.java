/*
 * Observes the review progress list for the analytics screen, reaching the fragment through the
 * topic-change handler. A non-null list is copied into the fragment as a mutable list, the daily
 * card and review views are hidden and the chart is redrawn. A null or empty list makes both views
 * visible again.
 */
package app.quiz.nav;

import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.ui.AnalyticsFragment;

import java.util.List;

public final class AnalyticsReviewListObserver<T> implements Observer {
    public final AnalyticsTopicChangeObserver handler;

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        if (it != null) {
            handler.fragment.progressList = kotlin.collections.CollectionsKt.toMutableList(it);
            AnalyticsFragment.getBinding(handler.fragment).setDailyCardVisible(false);
            AnalyticsFragment.getBinding(handler.fragment).setReviewVisible(false);
            AnalyticsFragment.updateChart(handler.fragment);
        }
        // An empty list passes both checks: the chart is redrawn with no entries and then the two
        // views are shown.
        if (it == null || it.isEmpty()) {
            AnalyticsFragment.getBinding(handler.fragment).setDailyCardVisible(true);
            AnalyticsFragment.getBinding(handler.fragment).setReviewVisible(true);
        }
    }

    public AnalyticsReviewListObserver(AnalyticsTopicChangeObserver handler) {
        this.handler = handler;
    }
}
