/*
 * Spotlight target listener for the onboarding step that introduces adding custom cards. When the
 * target starts, it enables the dialog binding and sets its target text to the matching onboarding
 * string. The fragment's context is checked first, so a detached fragment leaves the binding
 * untouched; the end of the target does nothing.
 */
package app.quiz.nav;

import android.widget.TextView;

import app.ui.binding.DialogBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.CardListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAddCustomStep implements com.takusemba.spotlight.OnTargetListener {
  public final CardListFragment fragment;
  public final DialogBinding firstBinding;

  public OnboardingAddCustomStep(CardListFragment cardListFragment, DialogBinding dialogBinding) {
    this.fragment = cardListFragment;
    this.firstBinding = dialogBinding;
  }

  @Override // b.b.a.c
  public void onEnded() {
  }

  @Override // b.b.a.c
  public void onStarted() {
    if (this.fragment.getContext() != null) {
      DialogBinding dialogBinding = this.firstBinding;
      Intrinsics.checkNotNullExpressionValue(dialogBinding, "first");
      dialogBinding.setEnabled(Boolean.TRUE);
      TextView textView = this.firstBinding.targetText;
      Intrinsics.checkNotNullExpressionValue(textView, "first.targetText");
      textView.setText(this.fragment.getString(R.string.onboarding_add_custom));
    }
  }
}
