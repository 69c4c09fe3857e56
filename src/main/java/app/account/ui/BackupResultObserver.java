package app.account.ui;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class BackupResultObserver<T> implements k0.q.e0<n0.e<? extends Integer, ? extends Boolean>> {
    public final BackupFileObserver2 owner;

    public BackupResultObserver(BackupFileObserver2 backupFileObserver2) {
        this.owner = backupFileObserver2;
    }

    @Override
    public final void onChanged(n0.e<? extends Integer, ? extends Boolean> pair) {
        if (pair.g.intValue() == 1 && pair.h.booleanValue()) {
            BackupFragment.getViewModel(this.owner.fragment).uploadStatus.l(UploadStatus.Finished);
        } else if (pair.g.intValue() == 1 && !pair.h.booleanValue()) {
            BackupFragment.getViewModel(this.owner.fragment).uploadStatus.l(UploadStatus.Error);
        }
    }
}
