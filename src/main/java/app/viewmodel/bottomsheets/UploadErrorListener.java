/*
 * Failure callback for a Play Services task that sets the owning BackupViewModel's upload status
 * to Error, whatever exception arrives.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class UploadErrorListener implements com.google.android.gms.tasks.OnFailureListener {
    public final BackupViewModel owner;

    public UploadErrorListener(BackupViewModel backupViewModel) {
        this.owner = backupViewModel;
    }

    @Override // b.g.b.b.k.f
    public final void onFailure(Exception exc) {
        n0.p.b.j.e(exc, "it");
        this.owner.uploadStatus.setValue(UploadStatus.Error);
    }
}
