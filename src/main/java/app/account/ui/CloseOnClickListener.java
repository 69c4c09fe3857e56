package app.account.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CloseOnClickListener implements View.OnClickListener {
  public final RegisterUsernameDialog fragment;

  public CloseOnClickListener(RegisterUsernameDialog registerUsernameDialog) {
    this.fragment = registerUsernameDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ViewDataBinding viewDataBinding = this.fragment.binding;
    if (viewDataBinding != null) {
      View view2 = viewDataBinding.c;
      Intrinsics.d(view2, "binding.root");
      ViewUtilsKt.hideKeyboard(view2);
      RegisterUsernameDialog fragment2 = this.fragment;
      b.g.b.c.i.e sheet = fragment2;
      // While in progress, the parent sheet is closed as well
      if (fragment2.progressVisible) {
        sheet.X0();
        sheet = this.fragment.parentFlow;
        if (sheet == null) {
          return;
        }
      }
      sheet.X0();
      return;
    }
    Intrinsics.k("binding");
    throw null;
  }
}
