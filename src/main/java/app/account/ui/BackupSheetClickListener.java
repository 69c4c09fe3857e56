/*
 * Handles clicks on the backup sheet according to the kind it was built with. It dismisses the
 * sheet, offers the sheet's backup uri to other apps through a share chooser, or uploads that uri
 * to Firebase storage under the signed-in user's id. Upload progress, success and failure go to
 * the sheet's view model through three listeners.
 */
package app.account.ui;

import android.content.Intent;
import android.view.View;

import app.database.firebase.FirestoreCallsKt;
import app.viewmodel.bottomsheets.BackupViewModel;
import app.viewmodel.bottomsheets.UploadErrorListener;
import app.viewmodel.bottomsheets.UploadProgressListener;
import app.viewmodel.bottomsheets.UploadSuccessListener2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

// The backup sheet's buttons: close (0), send the saved file (1), upload it to the user's cloud folder (2)
public final class BackupSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final BackupBottomSheet sheet;

    public BackupSheetClickListener(int kind, BackupBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            sheet.dismiss();
        } else if (kind == 1) {
            // The read grant lets the app chosen in the chooser open the content uri, which it
            // could not read otherwise.
            Intent send = new Intent(Intent.ACTION_SEND).setType("application/octet-stream")
                    .putExtra(Intent.EXTRA_STREAM, sheet.backupUri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sheet.startActivity(Intent.createChooser(send, "Send back up"));
        } else {
            // Every kind other than 0 and 1 lands here; with no signed-in user or no backup uri,
            // nothing is uploaded and nothing is reported.
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user == null || sheet.backupUri == null) {
                return;
            }
            BackupViewModel viewModel = sheet.viewModel;
            // The path is fixed per user, so each upload replaces the file stored there before.
            FirestoreCallsKt.getUserStorage().child(user.getUid()).child("backup").child("ralrotec_backup.json")
                    .putFile(sheet.backupUri)
                    .addOnProgressListener(new UploadProgressListener<>(viewModel))
                    .addOnSuccessListener(new UploadSuccessListener2<>(viewModel))
                    .addOnFailureListener(new UploadErrorListener(viewModel));
        }
    }
}
