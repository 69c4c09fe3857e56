/*
 * Closes a Spotlight walkthrough when its confirm button is clicked; the clicked view is ignored.
 */
package app.community.callbacks;

import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final com.takusemba.spotlight.Spotlight dialog;

    public DialogConfirmClickListener(com.takusemba.spotlight.Spotlight dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.finish();
    }
}
