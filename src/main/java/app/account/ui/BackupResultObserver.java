/*
 * Maps the restore result pair to an upload status. When the first value is 1, a true second value
 * sets Finished and a false one sets Error. Any other first value leaves the status as it was, so
 * (0, true) changes nothing.
 */
package app.account.ui;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class BackupResultObserver<T> implements androidx.lifecycle.Observer<kotlin.Pair<Integer, Boolean>> {
    public final BackupFileObserver2 owner;

    public BackupResultObserver(BackupFileObserver2 backupFileObserver2) {
        this.owner = backupFileObserver2;
    }

    @Override
    public final void onChanged(kotlin.Pair<Integer, Boolean> pair) {
        if (pair.getFirst().intValue() == 1 && pair.getSecond().booleanValue()) {
            BackupFragment.getViewModel(this.owner.fragment).uploadStatus.setValue(UploadStatus.Finished);
        } else if (pair.getFirst().intValue() == 1 && !pair.getSecond().booleanValue()) {
            BackupFragment.getViewModel(this.owner.fragment).uploadStatus.setValue(UploadStatus.Error);
        }
    }
}
