/*
 * Binds a list item layout made of a LinearLayout root with a tag text and a description text.
 * mapBindings fills a three-slot array, with the root at slot 0 and the two texts at slots 1 and
 * 2, which are passed to UpdateItemBindingBase. No variables are bound, so a binding pass only
 * clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

public class UpdateItemBinding extends UpdateItemBindingBase {

    // region # VIEW BINDING
    public long mDirtyFlags = -1L;

    /**
     * Slots 1 and 2 hold the two texts; with the root at 0, the array passed to mapBindings has 3
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout tagLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.updateDescription, 2);
    }

    public UpdateItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private UpdateItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.tagLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then tags the root view with this binding under
        // R.id.dataBinding so it can be fetched again from the view.
        this.tagLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
// endregion


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and schedules a rebind; hasPendingBindings stays true until
            // executeBindings clears it.
            this.mDirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected and false returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
