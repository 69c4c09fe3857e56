/*
 * Reacts to a file path emitted by LiveData. A non-empty path is turned into a file URI, resolved
 * back to a path through the fragment, parsed into a BackUpHelper and passed to the view model's
 * restoreBackup. A BackupResultObserver then watches the returned result. Any exception along the
 * way sets the view model's upload status to Error and logs the message.
 */
package app.account.ui;

import android.net.Uri;
import android.util.Log;

import app.util.BackUpJson;

import com.ralrotec.ralrotec.entity.BackUpHelper;
import com.ralrotec.ralrotec.enums.UploadStatus;

import java.io.File;

public final class BackupFileObserver2<T> implements androidx.lifecycle.Observer<String> {
    public final BackupFragment fragment;

    public BackupFileObserver2(BackupFragment backupFragment) {
        this.fragment = backupFragment;
    }

    @Override
    public final void onChanged(String str) {
        n0.p.b.j.d(str, "filePath");
        // An empty path is ignored and the upload status is left unchanged.
        if (str.length() > 0) {
            try {
                Uri uri = Uri.fromFile(new File(str));
                BackupFragment backupFragment = this.fragment;
                n0.p.b.j.d(uri, "uri");
                BackUpHelper backUpHelper = BackUpJson.parseBackUp(backupFragment.getFilePath(uri));
                // Because the observer is tied to the view lifecycle, it is removed when the view
                // is destroyed. Each non-empty path adds one more observer.
                BackupFragment.getViewModel(this.fragment).restoreBackup(backUpHelper).observe(this.fragment.getViewLifecycleOwner(), new BackupResultObserver<>(this));
            } catch (Exception e) {
                BackupFragment.getViewModel(this.fragment).uploadStatus.setValue(UploadStatus.Error);
                Log.e("Backup", "Error loading: " + e.getMessage());
            }
        }
    }
}
