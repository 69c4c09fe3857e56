/*
 * Shows each non-null QuizProgress on the quiz screen. It caps the daily, lives and timer parts,
 * gives each its own progress line, then stores their sum as the fragment's quizIndex. That sum is
 * also drawn on the allProgress line.
 */
package app.quiz.nav;

import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.entity.QuizProgress;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.ralrotec.ralrotec.ui.QuizFragment;

public final class QuizProgressObserver<T> implements Observer {
    public final QuizFragment fragment;

    @Override
    public void onChanged(Object obj) {
        QuizProgress it = (QuizProgress) obj;
        if (it != null) {
            // each of the three parts counts for at most 33
            int dailyProgress = it.getDailyProgress() > 33 ? 33 : it.getDailyProgress();
            int livesProgress = it.getLivesProgress() > 33 ? 33 : it.getLivesProgress();
            int timerProgress = it.getTimerProgress() > 33 ? 33 : it.getTimerProgress();
            QuizFragment quizFragment = fragment;
            ProgressLine progressLine = QuizFragment.getBinding(quizFragment).normalProgress;
            // All three part lines are updated with the same trailing false and 2 arguments.
            QuizFragment.updateProgressDefault(quizFragment, progressLine, dailyProgress, false, 2);
            QuizFragment quizFragment2 = fragment;
            ProgressLine progressLine2 = QuizFragment.getBinding(quizFragment2).livesProgress;
            QuizFragment.updateProgressDefault(quizFragment2, progressLine2, livesProgress, false, 2);
            QuizFragment quizFragment3 = fragment;
            ProgressLine progressLine3 = QuizFragment.getBinding(quizFragment3).timerProgress;
            QuizFragment.updateProgressDefault(quizFragment3, progressLine3, timerProgress, false, 2);
            QuizFragment quizFragment4 = fragment;
            // With the example values, quizIndex becomes 78; it can never exceed 99 because each
            // part is capped.
            quizFragment4.quizIndex = livesProgress + dailyProgress + timerProgress;
            ProgressLine progressLine4 = QuizFragment.getBinding(quizFragment4).allProgress;
            QuizFragment quizFragment5 = fragment;
            // The total line is updated with true, unlike the part lines, using the quizIndex
            // value just stored on the fragment.
            quizFragment5.updateProgress(progressLine4, quizFragment5.quizIndex, true);
        }
    }

    public QuizProgressObserver(QuizFragment fragment) {
        this.fragment = fragment;
    }
}
