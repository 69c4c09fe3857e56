/*
 * Shows a bottom sheet that exports the user's data to a file the user picks. onCreateView
 * inflates and stores the binding. onViewCreated then fetches the BackupViewModel, wires the four
 * clickable views and observes upload status and progress. BackupClickListener serializes the
 * loaded backup into backupJson and opens a document picker with ACTION_CREATE_FILE_REQUEST.
 * onActivityResult receives the picker result, writes backupJson to the chosen Uri and switches
 * the views to a success or failure state.
 */
package app.account.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

import app.ui.binding.StatsCardBinding;
import app.viewmodel.bottomsheets.BackupViewModel;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import n0.p.b.j;

public final class BackupBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

	/**
	 * Item counts of the last loaded backup, filled in by BackupClickListener before the file
	 * picker opens.
	 */
	public int exampleCount;
	public int flashcardCount;
	public int topicCount;

	/**
	 * Request code that BackupClickListener passes to startActivityForResult; onActivityResult
	 * ignores results carrying any other code.
	 */
	public static final int ACTION_CREATE_FILE_REQUEST = 1;
	public StatsCardBinding binding;
	public BackupViewModel viewModel;

	/**
	 * Serialized backup text, empty until BackupClickListener converts a loaded backup;
	 * onActivityResult writes it verbatim to the picked file, and onDestroy resets it.
	 */
	public String backupJson = "";
	/**
	 * Destination Uri from the picker, stored as soon as a successful result with data arrives.
	 */
	public Uri backupUri;

	/**
	 * Static accessor used by the upload observers; it returns the binding assigned in
	 * onCreateView and fails instead of returning null if called before that.
	 */
	public static final StatsCardBinding getBinding(final BackupBottomSheet sheet) {
		final StatsCardBinding sheetBinding = sheet.binding;
		if (sheetBinding != null) {
			return sheetBinding;
		} else {
			j.k("binding");
			throw null;
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		j.e((Object)view, "view");
		// Same lookup as ViewModelProvider(this).get(BackupViewModel.class)
		String name = BackupViewModel.class.getCanonicalName();
		if (name == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		} else {
			Class<BackupViewModel> modelClass = BackupViewModel.class;
			name = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
			// ViewModelProvider(this) scopes the model to this fragment, so the click listener and
			// both observers below share one instance.
			this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(modelClass);

			final StatsCardBinding sheetBinding = getBinding(this);
			// The close, action and summary views get BackupSheetClickListener, told apart by the
			// integer argument; the detail card gets BackupClickListener, which starts the backup
			// itself.
			sheetBinding.closeButton.setOnClickListener(new BackupSheetClickListener(0, this));
			sheetBinding.detailCard.setOnClickListener(new BackupClickListener(sheetBinding, this));
			sheetBinding.actionCard.setOnClickListener(new BackupSheetClickListener(1, this));
			sheetBinding.summaryCard.setOnClickListener(new BackupSheetClickListener(2, this));
			BackupViewModel statusModel = viewModel;
			if (statusModel == null) {
				j.k("viewModel");
				throw null;
			}
			// Both observers are tied to the view lifecycle owner, so they stop receiving updates
			// once the sheet's view is destroyed.
			statusModel.uploadStatus.observe(this.getViewLifecycleOwner(), new UploadStatusObserver<>(this));

			BackupViewModel progressModel = viewModel;
			if (progressModel == null) {
				j.k("viewModel");
				throw null;
			}
			progressModel.uploadProgress.observe(this.getViewLifecycleOwner(), new UploadProgressObserver<>(this));
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only the picker result is handled; -1 is RESULT_OK and 0 is RESULT_CANCELED. An OK
		// result without data, or any other code, leaves the views unchanged, including the
		// visible progress bar.
		if (requestCode == ACTION_CREATE_FILE_REQUEST) {
			if (resultCode != -1) {
				// Cancel hides the progress bar that BackupClickListener showed and reports the
				// cancel in a toast.
				if (resultCode == 0) {
					final StatsCardBinding cancelBinding = binding;
					if (cancelBinding == null) {
						j.k("binding");
						throw null;
					}

					ProgressBar progressBar = cancelBinding.detailBar;
					j.d(progressBar, "binding.progressBar");
					progressBar.setVisibility(View.GONE);
					CharSequence canceledText = "Back up canceled.";
					Toast.makeText(this.requireContext(), canceledText, Toast.LENGTH_SHORT).show();
				}
			} else if (data != null) {
				// Any exception from reading the Uri, opening the stream or writing lands in the
				// catch below, so a failed write shows the failure state instead of propagating.
				try {
					Uri uri = data.getData();
					j.c((Object)uri);
					backupUri = uri;
					Context context = this.requireContext();
					j.d(context, "requireContext()");
					ContentResolver resolver = context.getContentResolver();
					uri = data.getData();
					j.c((Object)uri);
					OutputStream outputStream = resolver.openOutputStream(uri);
					j.c((Object)outputStream);
					j.d(outputStream, "requireContext().content\u2026OutputStream(it.data!!)!!");
					// OutputStreamWriter is given no charset, so the JSON is encoded with the
					// platform default charset.
					BufferedWriter output = new BufferedWriter(new OutputStreamWriter(outputStream));
					output.write(backupJson);
					// Flushing and closing push the buffered text through to the provider before
					// the success state is shown.
					output.flush();
					output.close();
					Log.d("Backup", "Backup created " + data.getData());

					StatsCardBinding resultBinding = binding;
					if (resultBinding == null) {
						j.k("binding");
						throw null;
					}
					TextView resultMessage = resultBinding.subtitleText;
					j.d(resultMessage, "binding.backUpResultMsg");
					// On success the result message turns green, the action card appears and the
					// detail card that started the backup is hidden.
					resultMessage.setText(this.getString(R.string.back_up_success));
					resultBinding = binding;
					if (resultBinding == null) {
						j.k("binding");
						throw null;
					}
					resultBinding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.green));
					resultBinding = binding;
					if (resultBinding == null) {
						j.k("binding");
						throw null;
					}
					View actionCard = resultBinding.actionCard;
					j.d(actionCard, "binding.sendEmailBtn");
					actionCard.setVisibility(View.VISIBLE);
					resultBinding = binding;
					if (resultBinding == null) {
						j.k("binding");
						throw null;
					}
					FrameLayout detailCard = resultBinding.detailCard;
					j.d(detailCard, "binding.saveBtn");
					detailCard.setVisibility(View.GONE);

					com.google.firebase.ktx.Firebase firebase = com.google.firebase.ktx.Firebase.INSTANCE;
					String userMessage = "Firebase user is: " + com.google.firebase.auth.ktx.AuthKt.getAuth(firebase).getCurrentUser();
					Log.d("Backup", userMessage);
					resultBinding = binding;
					if (resultBinding == null) {
						j.k("binding");
						throw null;
					}
					View cloudSaveBtn = resultBinding.summaryCard;
					j.d(cloudSaveBtn, "binding.cloudSaveBtn");
					// Cloud backup is offered only to signed-in users
					cloudSaveBtn.setVisibility(com.google.firebase.auth.ktx.AuthKt.getAuth(firebase).getCurrentUser() != null ? View.VISIBLE : View.GONE);
				} catch (Exception exception) {
					// Failure path: red failure message, a Crashlytics log entry with the
					// exception message, a short toast, and the action card hidden.
					StatsCardBinding errorBinding = binding;
					if (errorBinding == null) {
						j.k("binding");
						throw null;
					}
					TextView errorMessage = errorBinding.subtitleText;
					j.d(errorMessage, "binding.backUpResultMsg");
					errorMessage.setText(this.getString(R.string.back_up_failure));
					errorBinding = binding;
					if (errorBinding == null) {
						j.k("binding");
						throw null;
					}
					errorBinding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.red));
					String message = "Error while backing up: " + exception.getMessage();
					com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message);
					message = "Error while backing up";
					Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show();
					errorBinding = binding;
					if (errorBinding == null) {
						j.k("binding");
						throw null;
					}
					View sendEmailBtn = errorBinding.actionCard;
					j.d(sendEmailBtn, "binding.sendEmailBtn");
					sendEmailBtn.setVisibility(View.GONE);
				}

				// Runs after both success and failure: neither branch hides the progress bar or
				// shows the result message, so both happen here.
				StatsCardBinding finalBinding = binding;
				if (finalBinding == null) {
					j.k("binding");
					throw null;
				}
				View progressBar = finalBinding.detailBar;
				j.d(progressBar, "binding.progressBar");
				progressBar.setVisibility(View.GONE);
				finalBinding = binding;
				if (finalBinding == null) {
					j.k("binding");
					throw null;
				}
				View resultMessage = finalBinding.subtitleText;
				j.d(resultMessage, "binding.backUpResultMsg");
				resultMessage.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the serialized backup so the string is not kept after the fragment is destroyed.
		this.backupJson = "";
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		j.e((Object)inflater, "inflater");
		// Inflates the backup layout through data binding and keeps the binding; every other
		// method reads it, so this must run before onViewCreated.
		ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_backup, container, false);
		j.d(inflated, "DataBindingUtil.inflate(\u2026backup, container, false)");
		binding = (StatsCardBinding)inflated;
		inflated = binding;
		if (inflated == null) {
			j.k("binding");
			throw null;
		} else {
			View root = inflated.getRoot();
			j.d((Object)root, "binding.root");
			return root;
		}
	}
}
