/*
 * Stateless click listener, shared through its single instance, that hides the soft keyboard using
 * whichever view was clicked.
 */
package app.ui.onboarding;

import android.view.View;

import n0.p.b.j;

import app.util.ViewUtilsKt;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public static final HideKeyboardClickListener instance = new HideKeyboardClickListener();

    public final void onClick(View it) {
        j.d(it, "it");
        ViewUtilsKt.hideKeyboard(it);
    }
}
