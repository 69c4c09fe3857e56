/*
 * Success callback for a Play Services task that ignores the result object and sets the owning
 * BackupViewModel's upload status to Finished.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class UploadSuccessListener2<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final BackupViewModel owner;

    public UploadSuccessListener2(BackupViewModel backupViewModel) {
        this.owner = backupViewModel;
    }

    @Override // b.g.b.b.k.g
    public void onSuccess(Object snapshot) {
        this.owner.uploadStatus.setValue(UploadStatus.Finished);
    }
}
