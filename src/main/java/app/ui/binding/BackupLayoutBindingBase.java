/*
 * Holds the backup screen's child views as public final fields for callers. The constructor takes
 * fourteen child views in a fixed order but stores only seven: the result message, the close icon,
 * both load buttons, both progress bars and the cloud status text. The title, the three data
 * layouts and the three total texts are accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BackupLayoutBindingBase extends ViewDataBinding {
    public final TextView backUpResultMsg;
    public final ImageView close;
    public final MaterialButton cloudLoadBtn;
    public final ProgressBar cloudProgress;
    public final TextView cloudStatusTxt;
    public final MaterialButton loadBtn;
    public final ProgressBar progressBar;

    /**
     * Parameter order must match the subclass's super call exactly, because the arguments are
     * positional casts of the bindings array; _localFieldCount goes straight to ViewDataBinding,
     * and the subclass passes 0.
     */
    public BackupLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView backUpDataTitle, LinearLayout backUpFlashcardExamplesDataLayout, LinearLayout backUpFlashcardsDataLayout, TextView backUpResultMsg, LinearLayout backUpTopicDataLayout, ImageView close, MaterialButton cloudLoadBtn, ProgressBar cloudProgress, TextView cloudStatusTxt, MaterialButton loadBtn, ProgressBar progressBar, TextView totalExamples, TextView totalFlashcards, TextView totalTopics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backUpResultMsg = backUpResultMsg;
        this.close = close;
        this.cloudLoadBtn = cloudLoadBtn;
        this.cloudProgress = cloudProgress;
        this.cloudStatusTxt = cloudStatusTxt;
        this.loadBtn = loadBtn;
        this.progressBar = progressBar;
    }
}
