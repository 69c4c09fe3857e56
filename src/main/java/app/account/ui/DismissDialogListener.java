/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package app.account.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve every dialog.
     */
    public static final DismissDialogListener DISMISS_LISTENER = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
