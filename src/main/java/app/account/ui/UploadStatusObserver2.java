/*
 * Mirrors a cloud download status from LiveData onto BackupFragment's status text and progress
 * bar. Each of five enum ordinals sets visibility and a fixed message. A null status or any other
 * ordinal ends in NoWhenBranchMatchedException.
 */
package app.account.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrotec.ralrotec.enums.UploadStatus;

public final class UploadStatusObserver2<T> implements androidx.lifecycle.Observer<UploadStatus> {
    public final BackupFragment fragment;

    public UploadStatusObserver2(BackupFragment backupFragment) {
        this.fragment = backupFragment;
    }

    @Override
    public final void onChanged(UploadStatus uploadStatus) {
        // Taken once up front and used for every setText below; each branch fetches the same
        // binding field again to change visibility.
        TextView textView = BackupFragment.getBinding(this.fragment).cloudStatusTxt;
        n0.p.b.j.d(textView, "binding.cloudStatusTxt");
        if (uploadStatus != null) {
            int ordinal = uploadStatus.ordinal();
            // Ordinal 0 hides both views yet still sets the not-started text, so that text is in
            // place when the view is shown again.
            if (ordinal == 0) {
                TextView textView2 = BackupFragment.getBinding(this.fragment).cloudStatusTxt;
                n0.p.b.j.d(textView2, "binding.cloudStatusTxt");
                textView2.setVisibility(android.view.View.GONE);
                ProgressBar progressBar = BackupFragment.getBinding(this.fragment).cloudProgress;
                n0.p.b.j.d(progressBar, "binding.cloudProgress");
                progressBar.setVisibility(android.view.View.GONE);
                textView.setText("Cloud download not started");
                return;
            } else if (ordinal == 1) {
                TextView textView3 = BackupFragment.getBinding(this.fragment).cloudStatusTxt;
                n0.p.b.j.d(textView3, "binding.cloudStatusTxt");
                textView3.setVisibility(android.view.View.VISIBLE);
                ProgressBar progressBar2 = BackupFragment.getBinding(this.fragment).cloudProgress;
                n0.p.b.j.d(progressBar2, "binding.cloudProgress");
                progressBar2.setVisibility(android.view.View.VISIBLE);
                textView.setText("Cloud download in progress");
                return;
            } else if (ordinal == 2) {
                TextView textView4 = BackupFragment.getBinding(this.fragment).cloudStatusTxt;
                n0.p.b.j.d(textView4, "binding.cloudStatusTxt");
                textView4.setVisibility(android.view.View.VISIBLE);
                ProgressBar progressBar3 = BackupFragment.getBinding(this.fragment).cloudProgress;
                n0.p.b.j.d(progressBar3, "binding.cloudProgress");
                progressBar3.setVisibility(android.view.View.VISIBLE);
                textView.setText("Cloud download finished");
                return;
            } else if (ordinal == 3) {
                TextView textView5 = BackupFragment.getBinding(this.fragment).cloudStatusTxt;
                n0.p.b.j.d(textView5, "binding.cloudStatusTxt");
                textView5.setVisibility(android.view.View.VISIBLE);
                textView.setText("Cloud download error");
                return;
            } else if (ordinal == 4) {
                TextView textView6 = BackupFragment.getBinding(this.fragment).cloudStatusTxt;
                n0.p.b.j.d(textView6, "binding.cloudStatusTxt");
                textView6.setVisibility(android.view.View.VISIBLE);
                textView.setText("Cloud backup not found");
                return;
            }
        }
        // Reached for a null status or an unknown ordinal, since every matched branch returns.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
