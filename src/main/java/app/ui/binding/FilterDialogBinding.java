/*
 * Binds a filter dialog layout that has no data variables: it maps ten views, passes nine of them
 * to the superclass and keeps the outer LinearLayout as root. Only invalidateAll sets a dirty bit
 * (0x10). executeBindings takes and clears the bits under the lock, then sets icon visibility and
 * texts from fixed local values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;

public class FilterDialogBinding extends ActionBaseBinding     {

    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.filterClose, 5);
        VIEW_INDEXES.put(R.id.filterPriorityLayout, 6);
        VIEW_INDEXES.put(R.id.filterDateLayout, 7);
        VIEW_INDEXES.put(R.id.filterResetAll, 8);
        // These five ids fill slots 5 to 9 of the ten-slot array; mapBindings fills slots 0 to 4
        // from the layout itself.
        VIEW_INDEXES.put(R.id.filterDoneBtn, 9);
    }
    // views
    public final LinearLayout root;
    public long dirtyFlags = -1;

    public FilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
        );
        this.leftIcon.setTag(null);
        this.labelText.setTag(null);
        this.rightIcon.setTag(null);
        this.countText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor's View parameter, not the LinearLayout field of the same
        // name assigned just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelTextStr = null;
        String countTextStr = null;
        int leftIconVisibility = View.GONE;
        int rightIconVisibility;

        // Each mask pairs 0x10 with one low bit, so a full invalidation reaches every branch: with
        // flags at 0x10, as invalidateAll leaves them, both icons end GONE and both texts are set
        // to null.
        if ((dirtyFlags & 0x14) != 0) {
            dirtyFlags |= 0x80;
            rightIconVisibility = View.GONE;
        } else {
            rightIconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x18) != 0) {
            dirtyFlags |= 0x20;
        } else {
            leftIconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x18) != 0) {
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextStr);
        }
        if ((dirtyFlags & 0x14) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the -1 the field starts with, because the constructor calls
            // invalidateAll.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout declares no variables, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
