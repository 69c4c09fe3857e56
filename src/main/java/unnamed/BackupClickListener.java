package unnamed;

import android.util.Log;
import android.view.View;

import app.database.firebase.FirestoreCallsKt;
import app.base.core.ui.dialogs.BackupFragment;
import app.viewmodel.bottomsheets.BackupProgressListener;
import app.viewmodel.bottomsheets.BackupViewModel;
import app.viewmodel.bottomsheets.UploadFailureListener;
import app.viewmodel.bottomsheets.UploadSuccessListener;

import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.enums.UploadStatus;

import java.io.File;
import java.util.Objects;

public final class BackupClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public BackupClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        if (kind == 0) {
            ((BackupFragment) this.target).X0();
        } else if (kind == 1) {
            BackupViewModel backupViewModel = BackupFragment.getBackupViewModel((BackupFragment) this.target);
            Objects.requireNonNull(backupViewModel);
            FirebaseUser currentUser = b.g.b.c.a.o0(b.g.d.a0.a.a).f;
            backupViewModel.uploadProgress.l(Double.valueOf(0.0d));
            if (currentUser != null) {
                try {
                    b.g.d.c0.l backupRef = FirestoreCallsKt.userStorage.d(currentUser.P()).d("backup").d("ralrotec_backup.json");
                    n0.p.b.j.d(backupRef, "userStorage.child(curren\u2026d(\"ralrotec_backup.json\")");
                    File file = File.createTempFile("ralrotec_backup", "json");
                    b.g.d.c0.d0 task = backupRef.i(file);
                    task.u(new UploadSuccessListener(backupViewModel, file));
                    task.t(new UploadFailureListener(backupViewModel));
                    task.f_3.a(null, null, new BackupProgressListener(backupViewModel));
                    n0.p.b.j.d(task, "storageUserRef.getFile(l\u2026ess\n                    }");
                } catch (Exception e) {
                    Log.e("Backup", "Error loading backup from cloud. " + e.getMessage());
                    b.g.d.q.e.a().b("Error loading backup from storage " + e.getMessage());
                    backupViewModel.uploadStatus.l(UploadStatus.Error);
                }
            }
        } else {
            throw null;
        }
    }
}
