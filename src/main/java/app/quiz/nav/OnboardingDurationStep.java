/*
 * Spotlight target listener for the quiz-preparation duration step: when the target starts, it
 * puts the duration onboarding string into the binding's target text, and the end of the target
 * does nothing. Unlike the custom-card step, it neither checks for a context nor enables the
 * binding.
 */
package app.quiz.nav;

import android.widget.TextView;

import app.ui.binding.DialogBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.PreQuizFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingDurationStep implements com.takusemba.spotlight.OnTargetListener {
  public final PreQuizFragment fragment;
  public final DialogBinding firstBinding;

  public OnboardingDurationStep(PreQuizFragment preQuizFragment, DialogBinding dialogBinding) {
    this.fragment = preQuizFragment;
    this.firstBinding = dialogBinding;
  }

  @Override // b.b.a.c
  public void onEnded() {
  }

  @Override // b.b.a.c
  public void onStarted() {
    TextView textView = this.firstBinding.targetText;
    Intrinsics.checkNotNullExpressionValue(textView, "first.targetText");
    textView.setText(this.fragment.getString(R.string.onboarding_quiz_prep_duration));
  }
}
