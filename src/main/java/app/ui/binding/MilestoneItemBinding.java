/*
 * Binds a milestone card layout to MilestoneCardBinding. The constructor gathers five view slots,
 * passes four to the superclass and keeps the FrameLayout root. With no variables, setVariable
 * refuses every id and executeBindings just clears the dirty flags. hasPendingBindings therefore
 * stays true from invalidateAll until that clear.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;

public class MilestoneItemBinding extends MilestoneCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.milestonePoints, 1);
        sViewsWithIds.put(R.id.milestoneName, 2);
        sViewsWithIds.put(R.id.item_milestoneDescription, 3);
        sViewsWithIds.put(R.id.itemMilestoneClaimBtn, 4);
    }

    public MilestoneItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids from sViewsWithIds at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MilestoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse table order: slot 4, the claim button, comes
        // first and slot 1 comes last.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; 0x2 is the only bit this class sets.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
