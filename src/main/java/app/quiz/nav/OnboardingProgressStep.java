package app.quiz.nav;

import android.widget.TextView;

import app.ui.binding.DialogBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.QuizFragment;

import n0.p.b.j;

public final class OnboardingProgressStep implements b.b.a.c {
    public final QuizFragment fragment;

    public final DialogBinding binding;

    public OnboardingProgressStep(QuizFragment quizFragment, DialogBinding dialogBinding) {
        this.fragment = quizFragment;
        this.binding = dialogBinding;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        TextView textView = this.binding.messageText;
        j.d(textView, "first.targetText");
        textView.setText(this.fragment.T(R.string.onboarding_quiz_progress));
    }
}
