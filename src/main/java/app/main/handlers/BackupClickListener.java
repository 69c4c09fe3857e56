/*
 * Opens a new BackupBottomSheet with the tag "BackUp" through the activity's support fragment
 * manager on every click. The clicked view is ignored, so a second click shows another sheet.
 */
package app.main.handlers;

import android.view.View;

import app.account.ui.BackupBottomSheet;

import com.ralrotec.ralrotec.MainActivity;

public final class BackupClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        new BackupBottomSheet().show(activity.getSupportFragmentManager(), "BackUp");
    }
}
