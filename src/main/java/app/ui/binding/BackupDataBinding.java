/*
 * Connects one inflated layout to a StatsCardBinding. The constructor collects the layout's views
 * into a 16-slot array, hands fifteen of them to the superclass and keeps the root LinearLayout
 * itself. The layout declares no variables, so setVariable refuses every id and executeBindings
 * only clears the pending state. The single dirty bit set by invalidateAll is what
 * hasPendingBindings reports until executeBindings runs.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;

public class BackupDataBinding extends StatsCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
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
        sViewsWithIds.put(R.id.saveBtn, 11);
        sViewsWithIds.put(R.id.cloudSaveBtn, 12);
        sViewsWithIds.put(R.id.sendEmailBtn, 13);
        sViewsWithIds.put(R.id.cloudStatusTxt, 14);
        sViewsWithIds.put(R.id.cloudProgress, 15);
    }

    public BackupDataBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root at 0 plus the fifteen ids of sViewsWithIds at 1 to 15. A
        // new entry in the table needs this number raised so its slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private BackupDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[4],
                (TextView) bindings[10], (LinearLayout) bindings[6], (ImageView) bindings[1],
                (ProgressBar) bindings[15], (MaterialCardView) bindings[12], (TextView) bindings[14],
                (ProgressBar) bindings[2], (MaterialCardView) bindings[11], (MaterialCardView) bindings[13],
                (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7]);
        mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared first, then setRootTag attaches this binding to root so
        // it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses. Any non-zero value makes hasPendingBindings
            // return true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused with false, because this layout has no variables to accept.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
