/*
 * Feeds Firebase Storage upload progress into the owning BackupViewModel, setting its percentage
 * and InProgress status on each callback.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class UploadProgressListener<ProgressT> implements com.google.firebase.storage.OnProgressListener {
    public final BackupViewModel owner;

    public UploadProgressListener(BackupViewModel backupViewModel) {
        this.owner = backupViewModel;
    }

    @Override // b.g.d.c0.i
    public void onProgress(Object o) {
        com.google.firebase.storage.UploadTask.TaskSnapshot bVar2 = (com.google.firebase.storage.UploadTask.TaskSnapshot) o;
        n0.p.b.j.e(bVar2, "snapshot");
        // Multiplying by 100.0 first keeps the percentage fractional, so 300 of 1200 bytes gives
        // 25.0 instead of integer-truncated math.
        double d = (bVar2.getBytesTransferred() * 100.0) / bVar2.getTotalByteCount();
        this.owner.uploadProgress.setValue(d);
        this.owner.uploadStatus.setValue(UploadStatus.InProgress);
    }
}
