/*
 * Wraps a TextView in a Runnable that hides it when run, so the hiding can be posted for later.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

public final class HideTextRunnable implements Runnable {
    public final TextView textView;

    public HideTextRunnable(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        // Unlike INVISIBLE, GONE also frees the view's layout space.
        this.textView.setVisibility(View.GONE);
    }
}
