/*
 * Shows the user's level from observed Userdata in the TimerQuizFragment binding.
 */
package app.quiz.args;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.quizzes.TimerQuizFragment;

import androidx.lifecycle.Observer;

public final class TimerLevelObserver implements Observer<Userdata> {
    public final TimerQuizFragment fragment;

    public TimerLevelObserver(TimerQuizFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Userdata it) {
        if (it != null) {
            TimerQuizFragment.getBinding(fragment).setLevel(it.getLevel());
        } else {
            // A null Userdata shows level 0, so the binding does not keep the level it held
            // before.
            TimerQuizFragment.getBinding(fragment).setLevel(0);
        }
    }
}
