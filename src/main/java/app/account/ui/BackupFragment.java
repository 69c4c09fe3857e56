/*
 * Restores a backup from a file the user picked: the document comes back through onActivityResult,
 * its text is read and parsed by BackUpJson, and the result of the view model's restoreBackup is
 * observed for the life of the view. onViewCreated creates the view model, wires the three buttons
 * and registers three observers of upload status, progress and path, each handed this fragment.
 * Both binding and viewModel must be set before any click or result arrives, and the static
 * getters read them from a given fragment.
 */
package app.account.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.BackupLayoutBindingBase;
import app.util.BackUpJson;
import app.viewmodel.bottomsheets.BackupViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.UploadStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The sheet that loads a backup (Profile's "LoadBackUp", named LoadBackupSheet there): from a file the user
 * picks or from the user's cloud storage; the backup is parsed from the file's contents and restored.
 */
public final class BackupFragment extends BottomSheetDialogFragment {

    /**
     * Only a result that returns with this request code is restored; any other stops once the
     * progress bar is hidden.
     */
    public static final int ACTION_OPEN_FILE_REQUEST = 2;

    public BackupLayoutBindingBase binding;
    public BackupViewModel viewModel;

    public static BackupLayoutBindingBase getBinding(BackupFragment fragment) {
        return fragment.binding;
    }

    public static BackupViewModel getViewModel(BackupFragment fragment) {
        return fragment.viewModel;
    }

    // The contents of the file behind the uri
    public String getFilePath(Uri uri) throws IOException {
        // readLine drops line breaks, so the lines "{" and "}" come back as "{}"; an empty file
        // gives an empty string, and both readers close even when reading throws.
        StringBuilder text = new StringBuilder();
        try (InputStream stream = requireContext().getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        }
        return text.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_load_backup, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BackupViewModel.class);

        // The close and cloud buttons share one listener class, told apart by 0 and 1.
        binding.close.setOnClickListener(new unnamed.BackupClickListener(0, this));
        binding.loadBtn.setOnClickListener(new BackupFileChooserListener(binding, this));
        binding.cloudLoadBtn.setOnClickListener(new unnamed.BackupClickListener(1, this));

        viewModel.uploadStatus.observe(getViewLifecycleOwner(), new UploadStatusObserver2<>(this));
        viewModel.uploadProgress.observe(getViewLifecycleOwner(), new ProgressObserver<>(this));
        viewModel.uploadPath.observe(getViewLifecycleOwner(), new BackupFileObserver2<>(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hidden for every result, a cancelled pick included, before the checks below.
        binding.progressBar.setVisibility(View.GONE);
        if (requestCode != ACTION_OPEN_FILE_REQUEST || data == null || data.getData() == null) {
            return;
        }
        try {
            // Reading, parsing and restoring sit in one try, so a read error and a parse failure
            // alike set the status to Error for its observer; setValue is allowed because activity
            // results arrive on the main thread.
            viewModel.restoreBackup(BackUpJson.parseBackUp(getFilePath(data.getData())))
                    .observe(getViewLifecycleOwner(), new BackupResultObserver<>(new BackupFileObserver2<>(this)));
        } catch (Exception e) {
            viewModel.uploadStatus.setValue(UploadStatus.Error);
            Log.e("Backup", "Error loading: " + e.getMessage());
        }
    }
}
