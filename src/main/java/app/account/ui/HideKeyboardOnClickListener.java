/*
 * Click listener that hides the soft keyboard using the clicked view; it keeps no state, so the
 * single shared INSTANCE can serve any number of views.
 */
package app.account.ui;

import android.view.View;

import app.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardOnClickListener implements View.OnClickListener {
  public static final HideKeyboardOnClickListener INSTANCE = new HideKeyboardOnClickListener();

  @Override // android.view.View.OnClickListener
  public final void onClick(View it) {
    Intrinsics.checkNotNullExpressionValue(it, "it");
    ViewUtilsKt.hideKeyboard(it);
  }
}
