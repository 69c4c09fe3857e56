/*
 * Shows each emitted upload progress value on the backup sheet's loading bar.
 */
package app.account.ui;

import android.widget.ProgressBar;

import n0.p.b.j;

public final class UploadProgressObserver<T> implements androidx.lifecycle.Observer {

	public final BackupBottomSheet sheet;

	public UploadProgressObserver(final BackupBottomSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public final void onChanged(final Object it) {
		Double progress = (Double)it;
		ProgressBar loading = BackupBottomSheet.getBinding(this.sheet).loadingBar;
		j.d((Object)loading, "binding.cloudProgress");
		// The cast truncates toward zero, so 42.9 shows as 42. A null value would throw on
		// unboxing.
		loading.setProgress((int)progress.doubleValue());
	}
}
