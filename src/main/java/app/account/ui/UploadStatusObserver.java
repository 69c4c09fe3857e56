/*
 * Updates the backup sheet's cloud status text and loading bar whenever BackupBottomSheet's
 * uploadStatus LiveData emits. The status is mapped by ordinal to visibility changes and a
 * message, and that message is set on the sheet's summary text after the switch.
 */
package app.account.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrotec.ralrotec.enums.UploadStatus;

import n0.p.b.j;

public final class UploadStatusObserver<T> implements androidx.lifecycle.Observer {

	public final BackupBottomSheet sheet;


	public UploadStatusObserver(final BackupBottomSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public final void onChanged(final Object it) {
		// A null status, or an ordinal outside 0 to 4, throws NoWhenBranchMatchedException, so the
		// LiveData must carry only known UploadStatus values.
		final UploadStatus status = (UploadStatus)it;
		final TextView textView = BackupBottomSheet.getBinding(this.sheet).summaryText;
		j.d((Object)textView, "binding.cloudStatusTxt");
		String text = null;
		if (status != null) {
			TextView statusText;
			ProgressBar loading;
			// Ordinal 0 hides both the text and the loading bar, so its message is set but not
			// seen; 1 and 2 show both; 3 and 4 show the text and leave the loading bar as the
			// previous status set it.
			switch (status.ordinal()) {
				case 0:
					statusText = BackupBottomSheet.getBinding(this.sheet).summaryText;
					j.d((Object)statusText, "binding.cloudStatusTxt");
					statusText.setVisibility(android.view.View.GONE);
					loading = BackupBottomSheet.getBinding(this.sheet).loadingBar;
					j.d((Object)loading, "binding.cloudProgress");
					loading.setVisibility(android.view.View.GONE);
					text = "Cloud upload not started";
					break;
				case 1:
					statusText = BackupBottomSheet.getBinding(this.sheet).summaryText;
					j.d((Object)statusText, "binding.cloudStatusTxt");
					statusText.setVisibility(android.view.View.VISIBLE);
					loading = BackupBottomSheet.getBinding(this.sheet).loadingBar;
					j.d((Object)loading, "binding.cloudProgress");
					loading.setVisibility(android.view.View.VISIBLE);
					text = "Cloud upload in progress";
					break;
				case 2:
					statusText = BackupBottomSheet.getBinding(this.sheet).summaryText;
					j.d((Object)statusText, "binding.cloudStatusTxt");
					statusText.setVisibility(android.view.View.VISIBLE);
					loading = BackupBottomSheet.getBinding(this.sheet).loadingBar;
					j.d((Object)loading, "binding.cloudProgress");
					loading.setVisibility(android.view.View.VISIBLE);
					text = "Cloud upload finished. Saved as ralrotec_backup.json in the cloud";
					break;
				case 3:
					statusText = BackupBottomSheet.getBinding(this.sheet).summaryText;
					j.d((Object)statusText, "binding.cloudStatusTxt");
					statusText.setVisibility(android.view.View.VISIBLE);
					text = "Cloud upload error";
					break;
				case 4:
					statusText = BackupBottomSheet.getBinding(this.sheet).summaryText;
					j.d((Object)statusText, "binding.cloudStatusTxt");
					statusText.setVisibility(android.view.View.VISIBLE);
					text = "Cloud upload not found";
					break;
				default:
					throw new kotlin.NoWhenBranchMatchedException();
			}

			// A single setText after the switch applies whichever message the matching case chose.
			textView.setText((CharSequence)text);
		} else {
			throw new kotlin.NoWhenBranchMatchedException();
		}

	}
}
