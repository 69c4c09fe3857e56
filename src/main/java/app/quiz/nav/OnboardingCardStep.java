/*
 * Spotlight target listener for the quiz onboarding step that explains the card: when the target
 * starts, the dialog binding's message text is set to the quiz card onboarding string.
 */
package app.quiz.nav;

import android.widget.TextView;

import app.ui.binding.DialogBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.QuizFragment;

import n0.p.b.j;

public final class OnboardingCardStep implements com.takusemba.spotlight.OnTargetListener {
    public final QuizFragment fragment;

    public final DialogBinding binding;

    public OnboardingCardStep(QuizFragment quizFragment, DialogBinding dialogBinding) {
        this.fragment = quizFragment;
        this.binding = dialogBinding;
    }

    @Override
    public void onEnded() {
    }

    @Override
    public void onStarted() {
        TextView textView = this.binding.messageText;
        j.d(textView, "first.targetText");
        textView.setText(this.fragment.getString(R.string.onboarding_quiz_card));
    }
}
