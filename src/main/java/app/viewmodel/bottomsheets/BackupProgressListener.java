/*
 * Feeds Firebase Storage download progress into the owning BackupViewModel, setting its percentage
 * and InProgress status on each callback.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class BackupProgressListener<ProgressT> implements com.google.firebase.storage.OnProgressListener {
    public final BackupViewModel owner;

    public BackupProgressListener(BackupViewModel backupViewModel) {
        this.owner = backupViewModel;
    }

    @Override // b.g.d.c0.i
    public void onProgress(Object o) {
        com.google.firebase.storage.FileDownloadTask.TaskSnapshot aVar2 = (com.google.firebase.storage.FileDownloadTask.TaskSnapshot) o;
        n0.p.b.j.e(aVar2, "snapshot");
        // Multiplying by 100.0 first forces floating-point math, so 512 of 2048 bytes gives 25.0
        // rather than a truncated whole number.
        double d = (aVar2.getBytesTransferred() * 100.0) / aVar2.getTotalByteCount();
        this.owner.uploadProgress.setValue(d);
        this.owner.uploadStatus.setValue(UploadStatus.InProgress);
    }
}
