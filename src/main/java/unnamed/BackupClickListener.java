/*
 * Handles the clicks of one backup screen, with an integer kind choosing the action. Kind 0 closes
 * the backup fragment held as target. Kind 1 starts downloading the signed-in user's backup JSON
 * from cloud storage into a temporary file. It hands success, failure and progress handling to
 * listener objects that share the fragment's view model. Any other kind throws.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import app.database.firebase.FirestoreCallsKt;
import app.account.ui.BackupFragment;
import app.viewmodel.bottomsheets.BackupProgressListener;
import app.viewmodel.bottomsheets.BackupViewModel;
import app.viewmodel.bottomsheets.UploadFailureListener;
import app.viewmodel.bottomsheets.UploadSuccessListener;

import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.enums.UploadStatus;

import java.io.File;
import java.util.Objects;

public final class BackupClickListener implements View.OnClickListener {

    /**
     * The object the action works on; it is cast to BackupFragment in both handled kinds, so any
     * other type fails with a ClassCastException on click.
     */
    public final Object target;
    /**
     * Chooses the branch in onClick: 0 dismisses, 1 downloads, anything else throws.
     */
    public final int kind;

    public BackupClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        if (kind == 0) {
            ((BackupFragment) this.target).dismiss();
        } else if (kind == 1) {
            BackupViewModel backupViewModel = BackupFragment.getViewModel((BackupFragment) this.target);
            Objects.requireNonNull(backupViewModel);
            FirebaseUser currentUser = com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE).getCurrentUser();
            // Progress is reset to 0 before the user check, so it is reset even when nobody is
            // signed in and no download follows.
            backupViewModel.uploadProgress.setValue(Double.valueOf(0.0d));
            if (currentUser != null) {
                try {
                    // The storage path is per user: <uid>/backup/ralrotec_backup.json under the
                    // user storage root.
                    com.google.firebase.storage.StorageReference backupRef = FirestoreCallsKt.getUserStorage().child(currentUser.getUid()).child("backup").child("ralrotec_backup.json");
                    n0.p.b.j.d(backupRef, "userStorage.child(curren\u2026d(\"ralrotec_backup.json\")");
                    File file = File.createTempFile("ralrotec_backup", "json");
                    com.google.firebase.storage.FileDownloadTask task = backupRef.getFile(file);
                    // The success listener also gets the temp file, since that is where the
                    // downloaded bytes land.
                    task.addOnSuccessListener(new UploadSuccessListener(backupViewModel, file));
                    task.addOnFailureListener(new UploadFailureListener(backupViewModel));
                    task.addOnProgressListener(new BackupProgressListener(backupViewModel));
                    n0.p.b.j.d(task, "storageUserRef.getFile(l\u2026ess\n                    }");
                } catch (Exception e) {
                    Log.e("Backup", "Error loading backup from cloud. " + e.getMessage());
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Error loading backup from storage " + e.getMessage());
                    backupViewModel.uploadStatus.setValue(UploadStatus.Error);
                }
            }
        } else {
            // Throwing null raises a NullPointerException, so an unexpected kind fails loudly
            // instead of doing nothing.
            throw null;
        }
    }
}
