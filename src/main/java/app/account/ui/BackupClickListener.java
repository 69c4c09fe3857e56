/*
 * Starts a backup when the sheet's detail card is clicked. It shows the progress bar, launches
 * BackUpDataRoutine on the IO dispatcher in the view model's scope and observes the LiveData
 * handed to that routine. When a non-null backup arrives, the observer stores its counts and Gson
 * JSON on the sheet, reveals the summary layouts with the totals and opens the system document
 * picker. The picker result returns to BackupBottomSheet.onActivityResult, which writes the stored
 * JSON.
 */
package app.account.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.StatsCardBinding;
import app.viewmodel.bottomsheets.BackUpDataRoutine;
import app.viewmodel.bottomsheets.BackupViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.ralrotec.ralrotec.entity.BackUpHelper;

import java.io.IOException;
import java.io.StringWriter;

import n0.p.b.j;

public final class BackupClickListener implements View.OnClickListener {

    /**
     * Sheet whose viewModel, count fields, backupJson and activity-result handling this listener
     * relies on.
     */
    public final BackupBottomSheet sheet;

    public final StatsCardBinding binding;

    public BackupClickListener(final StatsCardBinding binding, final BackupBottomSheet sheet1) {
        this.binding = binding;
        this.sheet = sheet1;
    }

    @Override
    public final void onClick(final View it) {
        StatsCardBinding binding = this.binding;
        final ProgressBar progressBar = binding.detailBar;
        j.d((Object)progressBar, "progressBar");
        progressBar.setVisibility(View.VISIBLE);
        final BackupViewModel backupViewModel = this.sheet.viewModel;
        if (backupViewModel == null) {
            j.k("viewModel");
            throw null;
        } else {
            // A new LiveData is created for every click, so each click launches its own load and
            // registers its own observer on the result.
            androidx.lifecycle.MutableLiveData backUp = new androidx.lifecycle.MutableLiveData<>();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(backupViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BackUpDataRoutine(backupViewModel, backUp, null));
            // Observed with the sheet's view lifecycle owner, so the callback is dropped if the
            // view is destroyed before the load finishes.
            backUp.observe(this.sheet.getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
                @Override
                public final void onChanged(final Object it) {
                    BackUpHelper backup = (BackUpHelper)it;
                    // A null value changes nothing, so the progress bar shown above stays visible.
                    if (backup != null) {
                        sheet.exampleCount = backup.getFlashcardsExamples().size();
                        sheet.flashcardCount = backup.getFlashcards().size();
                        sheet.topicCount = backup.getTopics().size();
                        j.e(backup, "backup");
                        Gson gson = new Gson();
                        StringWriter writer = new StringWriter();
                        try {
                            // Serializes through an explicit JsonWriter over a StringWriter; the
                            // checked IOException is rethrown as Gson's unchecked JsonIOException.
                            gson.toJson(backup, BackUpHelper.class, gson.newJsonWriter(writer));
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                        String json = writer.toString();
                        j.d(json, "gson.toJson(backup)");
                        // Stored before the picker opens, because onActivityResult writes whatever
                        // backupJson holds when the result arrives.
                        sheet.backupJson = json;
                        View layout = binding.headerLayout;
                        j.d((Object)layout, "backUpFlashcardExamplesDataLayout");
                        layout.setVisibility(View.VISIBLE);
                        layout = binding.contentLayout;
                        j.d((Object)layout, "backUpFlashcardsDataLayout");
                        layout.setVisibility(View.VISIBLE);
                        layout = binding.footerLayout;
                        j.d((Object)layout, "backUpTopicDataLayout");
                        layout.setVisibility(View.VISIBLE);
                        layout = binding.headerText;
                        j.d((Object)layout, "backUpDataTitle");
                        layout.setVisibility(View.VISIBLE);
                        // labelText gets the flashcard count, actionText the example count and
                        // valueText the topic count; a backup of 3 flashcards, 5 examples and 2
                        // topics reads 3, 5 and 2.
                        TextView total = binding.labelText;
                        j.d((Object)total, "totalFlashcards");
                        total.setText((CharSequence)String.valueOf(backup.getFlashcards().size()));
                        total = binding.actionText;
                        j.d((Object)total, "totalExamples");
                        total.setText((CharSequence)String.valueOf(backup.getFlashcardsExamples().size()));
                        total = binding.valueText;
                        j.d((Object)total, "totalTopics");
                        total.setText((CharSequence)String.valueOf(backup.getTopics().size()));
                        // Let the user pick where the backup file is created
                        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                                .setType("application/octet-stream")
                                .putExtra(Intent.EXTRA_TITLE, "ralrotec_backup.json");
                        // The shared request code is what makes BackupBottomSheet.onActivityResult
                        // handle this result; EXTRA_TITLE only suggests the file name, which the
                        // user can change in the picker.
                        sheet.startActivityForResult(intent, BackupBottomSheet.ACTION_CREATE_FILE_REQUEST);
                    }

                }
            });

        }
    }

}
