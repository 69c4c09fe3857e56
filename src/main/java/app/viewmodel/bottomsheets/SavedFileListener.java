/*
 * On a successful file download, publishes the local file's absolute path to usernameState on the
 * login view model.
 */
package app.viewmodel.bottomsheets;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask.TaskSnapshot;

import java.io.File;

public final class SavedFileListener implements OnSuccessListener<TaskSnapshot> {

    public final LoginViewModel viewModel;

    public final File localFile;

    public SavedFileListener(LoginViewModel viewModel, File localFile) {
        this.viewModel = viewModel;
        this.localFile = localFile;
    }

    @Override
    public final void onSuccess(TaskSnapshot taskSnapshot) {
        // The snapshot is ignored; only the file given at construction is used, and setValue
        // requires the main thread.
        viewModel.usernameState.setValue(localFile.getAbsolutePath());
    }
}
