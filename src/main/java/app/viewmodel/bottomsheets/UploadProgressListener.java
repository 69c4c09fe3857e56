package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class UploadProgressListener<ProgressT> implements b.g.d.c0.i {
    public final BackupViewModel owner;

    public UploadProgressListener(BackupViewModel backupViewModel) {
        this.owner = backupViewModel;
    }

    @Override // b.g.d.c0.i
    public void a(Object o) {
        b.g.d.c0.k0_2.b_2 bVar2 = (b.g.d.c0.k0_2.b_2) o;
        n0.p.b.j.e(bVar2, "snapshot");
        double d = (bVar2.b * 100.0) / bVar2.this$0.n;
        this.owner.uploadProgress.l(d);
        this.owner.uploadStatus.l(UploadStatus.InProgress);
    }
}
