/*
 * Touch listener that consumes every event on its view and, when a finger is lifted, performs a
 * click on the home fragment's clickTarget view. Returning true for all events stops the touched
 * view from handling them itself, so clickTarget receives the resulting click.
 */
package app.quiz.nav;

import android.view.MotionEvent;
import android.view.View;

import com.ralrotec.ralrotec.ui.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTouchListener implements View.OnTouchListener {
  public final HomeFragment fragment;

  public HomeTouchListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
    // A released touch is forwarded as a click
    if (motionEvent.getAction() == 1) {
      HomeFragment.getBinding(this.fragment).clickTarget.performClick();
    }
    return true;
  }
}
