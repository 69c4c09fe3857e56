package app.quiz.nav;

import android.widget.TextView;

import app.ui.binding.DialogBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.CardListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAddCustomStep implements b.b.a.c {
  public final CardListFragment fragment;
  public final DialogBinding firstBinding;

  public OnboardingAddCustomStep(CardListFragment cardListFragment, DialogBinding dialogBinding) {
    this.fragment = cardListFragment;
    this.firstBinding = dialogBinding;
  }

  @Override // b.b.a.c
  public void a() {
  }

  @Override // b.b.a.c
  public void b() {
    if (this.fragment.E() != null) {
      DialogBinding dialogBinding = this.firstBinding;
      Intrinsics.d(dialogBinding, "first");
      dialogBinding.setEnabled(Boolean.TRUE);
      TextView textView = this.firstBinding.targetText;
      Intrinsics.d(textView, "first.targetText");
      textView.setText(this.fragment.T(R.string.onboarding_add_custom));
    }
  }
}
