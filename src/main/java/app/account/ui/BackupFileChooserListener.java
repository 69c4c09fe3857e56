/*
 * Opens the system file picker when clicked: it first shows the binding's progress bar, then asks
 * for any openable file whose MIME type is under application/. The intent is launched from the
 * fragment so that the picked file is delivered back to that fragment.
 */
package app.account.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.BackupLayoutBindingBase;

public final class BackupFileChooserListener implements View.OnClickListener {
    public final BackupLayoutBindingBase binding;
    public final BackupFragment fragment;

    public BackupFileChooserListener(BackupLayoutBindingBase backupLayoutBindingBase, BackupFragment backupFragment) {
        this.binding = backupLayoutBindingBase;
        this.fragment = backupFragment;
    }

    @Override
    public final void onClick(View view) {
        View progressBar = this.binding.progressBar;
        n0.p.b.j.d(progressBar, "progressBar");
        progressBar.setVisibility(View.VISIBLE);
        Fragment host = this.fragment;
        // Let the user pick a backup file from the device
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/*");
        // The fragment receives the result in onActivityResult under request code 2. Nothing here
        // hides the progress bar again.
        host.startActivityForResult(intent, 2);
    }
}
