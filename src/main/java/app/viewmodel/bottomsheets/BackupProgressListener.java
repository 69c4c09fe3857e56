package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class BackupProgressListener<ProgressT> implements b.g.d.c0.i {
    public final BackupViewModel owner;

    public BackupProgressListener(BackupViewModel backupViewModel) {
        this.owner = backupViewModel;
    }

    @Override // b.g.d.c0.i
    public void a(Object o) {
        b.g.d.c0.b_2.a aVar2 = (b.g.d.c0.b_2.a) o;
        n0.p.b.j.e(aVar2, "snapshot");
        double d = (aVar2.b * 100.0) / aVar2.this$0.p;
        this.owner.uploadProgress.l(d);
        this.owner.uploadStatus.l(UploadStatus.InProgress);
    }
}
