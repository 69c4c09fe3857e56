/*
 * Copies the current topic from each non-null Userdata into the analytics view model's topic
 * value. A null update is ignored, so the previous topic stays and no topic-change handling is
 * triggered.
 */
package app.quiz.nav;

import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.AnalyticsFragment;

public final class AnalyticsTopicObserver<T> implements Observer {
    public final AnalyticsFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Userdata it = (Userdata) obj;
        if (it != null) {
            AnalyticsFragment.getViewModel(fragment).topic.setValue(it.getCurrentTopic());
        }
    }

    public AnalyticsTopicObserver(AnalyticsFragment fragment) {
        this.fragment = fragment;
    }
}
