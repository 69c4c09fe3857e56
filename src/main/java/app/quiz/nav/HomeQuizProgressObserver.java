/*
 * Sums the daily, lives and timer parts of each non-null QuizProgress into one figure for the home
 * screen's quick quiz progress line.
 */
package app.quiz.nav;

import androidx.lifecycle.Observer;

import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.entity.QuizProgress;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.ralrotec.ralrotec.ui.HomeFragment;

public final class HomeQuizProgressObserver<T> implements Observer {
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object obj) {
        QuizProgress it = (QuizProgress) obj;
        if (it != null) {
            // each of the three parts counts for at most 33
            int allProgress = (it.getDailyProgress() > 33 ? 33 : it.getDailyProgress()) + (it.getLivesProgress() > 33 ? 33 : it.getLivesProgress()) + (it.getTimerProgress() <= 33 ? it.getTimerProgress() : 33);
            HomeFragment homeFragment = fragment;
            ProgressLine progressLine = HomeFragment.getBinding(homeFragment).quickQuizProgres;
            // 99 is the largest sum the three capped parts can reach, so the sum is measured
            // against that total; 63 is passed as 63 out of 99.
            progressLine.setmPercentage(ViewUtilsKt.getPercentage(allProgress, 99));
        }
    }

    public HomeQuizProgressObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
