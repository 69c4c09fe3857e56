/*
 * On a successful file download, stores the local file's absolute path in the backup view model's
 * uploadPath, where observers pick it up.
 */
package app.viewmodel.bottomsheets;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask.TaskSnapshot;

import java.io.File;

public final class UploadSuccessListener implements OnSuccessListener<TaskSnapshot> {

    public final BackupViewModel viewModel;

    public final File localFile;

    public UploadSuccessListener(BackupViewModel viewModel, File localFile) {
        this.viewModel = viewModel;
        this.localFile = localFile;
    }

    @Override
    public final void onSuccess(TaskSnapshot taskSnapshot) {
        // The snapshot is unused, and setValue must run on the main thread.
        viewModel.uploadPath.setValue(localFile.getAbsolutePath());
    }
}
