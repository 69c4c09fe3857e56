/*
 * Binds the backup screen layout to its views without any data variables. The static table gives
 * each child view id an array slot, mapBindings fills a 15-slot array from the inflated view tree,
 * and the private constructor hands those slots to BackupLayoutBindingBase by position, keeping
 * slot 0 as the root LinearLayout. Since nothing is bound, executeBindings only clears the dirty
 * flag that invalidateAll sets, and hasPendingBindings reports that flag until the first binding
 * pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;

public class BackupLayoutBinding extends BackupLayoutBindingBase {
    /**
     * Maps layout id to array slot; slot 0 is kept for the root, so the highest slot, 14, plus one
     * gives the 15 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.backUpDataTitle, 3);
        sViewsWithIds.put(R.id.backUpFlashcardsDataLayout, 4);
        sViewsWithIds.put(R.id.totalFlashcards, 5);
        sViewsWithIds.put(R.id.backUpTopicDataLayout, 6);
        sViewsWithIds.put(R.id.totalTopics, 7);
        sViewsWithIds.put(R.id.backUpFlashcardExamplesDataLayout, 8);
        sViewsWithIds.put(R.id.totalExamples, 9);
        sViewsWithIds.put(R.id.backUpResultMsg, 10);
        sViewsWithIds.put(R.id.loadBtn, 11);
        sViewsWithIds.put(R.id.cloudLoadBtn, 12);
        sViewsWithIds.put(R.id.cloudStatusTxt, 13);
        sViewsWithIds.put(R.id.cloudProgress, 14);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts as -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll overwrites it with 1.
     */
    public long mDirtyFlags = -1;

    public BackupLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private BackupLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 3
        // (backUpDataTitle) comes first and slot 1 (close) sixth; each cast throws
        // ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[10], (LinearLayout) bindings[6], (ImageView) bindings[1], (MaterialButton) bindings[12], (ProgressBar) bindings[14], (TextView) bindings[13], (MaterialButton) bindings[11], (ProgressBar) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout, then tags the root view with
        // this binding under R.id.dataBinding so it can be found again from the view.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind; hasPendingBindings returns true until that
        // pass has run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so clearing the flags under the same lock
            // invalidateAll uses is all that marks the binding as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected and false returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
