/*
 * Closes the username-registration dialog when its close control is clicked, first hiding the soft
 * keyboard from the dialog's root view. If the dialog's progressVisible flag is set, the dialog is
 * dismissed and then its parentFlow sheet is dismissed as well; otherwise only the dialog itself
 * is dismissed.
 */
package app.account.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.ViewUtilsKt;

import n0.p.b.j.Intrinsics;

public final class CloseOnClickListener implements View.OnClickListener {
  public final RegisterUsernameDialog fragment;

  public CloseOnClickListener(RegisterUsernameDialog registerUsernameDialog) {
    this.fragment = registerUsernameDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ViewDataBinding viewDataBinding = this.fragment.binding;
    if (viewDataBinding != null) {
      View view2 = viewDataBinding.getRoot();
      Intrinsics.d(view2, "binding.root");
      ViewUtilsKt.hideKeyboard(view2);
      RegisterUsernameDialog fragment2 = this.fragment;
      androidx.fragment.app.DialogFragment sheet = fragment2;
      // While in progress, the parent sheet is closed as well
      if (fragment2.progressVisible) {
        sheet.dismiss();
        sheet = this.fragment.parentFlow;
        // With no parent sheet recorded, closing the dialog is the only effect.
        if (sheet == null) {
          return;
        }
      }
      sheet.dismiss();
      return;
    }
    Intrinsics.k("binding");
    throw null;
  }
}
