/*
 * Ends a timer quiz when its animator stops, because onAnimationEnd passes the fragment to
 * TimerQuizFragment.finishQuiz.
 */
package app.quiz.args;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralrotec.ralrotec.ui.quizzes.TimerQuizFragment;

import n0.p.b.j;

public final class TimerAnimatorListener extends AnimatorListenerAdapter {
    public final TimerQuizFragment fragment;

    public TimerAnimatorListener(TimerQuizFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationEnd(Animator animation) {
        j.e(animation, "animation");
        super.onAnimationEnd(animation);
        // Animator.cancel() also delivers onAnimationEnd, so cancelling the timer animation also
        // goes through finishQuiz.
        TimerQuizFragment.finishQuiz(fragment);
    }
}
