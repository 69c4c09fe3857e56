/*
 * Shows the size of each observed list in the profile's userTopics text view.
 */
package app.quiz.nav;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.ui.ProfileFragment;

import java.util.List;

public final class TopicCountObserver<T> implements Observer {
    public final ProfileFragment fragment;

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        TextView textView = ProfileFragment.getBinding(fragment).userTopics;
        // An empty list shows 0, but a null value reaches size() and throws NullPointerException.
        textView.setText(String.valueOf(it.size()));
    }

    public TopicCountObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
