/*
 * Logs a failed Firebase task's message and sets the owning BackupViewModel's status: NotFound
 * when the message reports a missing storage object, Error otherwise.
 */
package app.viewmodel.bottomsheets;

import android.util.Log;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class UploadFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final BackupViewModel owner;

    public UploadFailureListener(BackupViewModel backupViewModel) {
        this.owner = backupViewModel;
    }

    @Override // b.g.b.b.k.f
    public final void onFailure(Exception exc) {
        UploadStatus uploadStatus;
        Exception exc2 = exc;
        n0.p.b.j.e(exc2, "it");
        Log.e("Backup", "Failure loading: " + exc2.getMessage());
        String message = exc2.getMessage();
        // Null or empty messages go straight to Error, which also keeps the substring test below
        // from running on null.
        if (message == null || message.length() == 0) {
            this.owner.uploadStatus.setValue(UploadStatus.Error);
            return;
        }
        String message2 = exc2.getMessage();
        // Matching is by substring of the message text, so any other wording yields Error.
        if (message2.contains("Object does not exist at location")) {
            uploadStatus = UploadStatus.NotFound;
        } else {
            uploadStatus = UploadStatus.Error;
        }
        this.owner.uploadStatus.setValue(uploadStatus);
    }
}
