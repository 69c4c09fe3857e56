/*
 * Copies each progress value from LiveData onto the fragment binding's cloudProgress bar.
 */
package app.account.ui;

import android.widget.ProgressBar;

public final class ProgressObserver<T> implements androidx.lifecycle.Observer<Double> {
    public final BackupFragment fragment;

    public ProgressObserver(BackupFragment backupFragment) {
        this.fragment = backupFragment;
    }

    @Override
    public final void onChanged(Double d) {
        ProgressBar progressBar = BackupFragment.getBinding(this.fragment).cloudProgress;
        n0.p.b.j.d(progressBar, "binding.cloudProgress");
        // The cast truncates toward zero, so 42.9 is shown as 42.
        progressBar.setProgress((int) d.doubleValue());
    }
}
