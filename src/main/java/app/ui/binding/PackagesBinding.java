/*
 * Binds the packages screen, whose root is a nested scroll view holding two recyclers, categories
 * and packages. These are handed to the recycler base class in that order. The binding carries no
 * variables, so its work is only dirty-flag bookkeeping: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotec.ralrotec.R;

public class PackagesBinding extends RecyclerBaseBinding     {

    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        VIEW_INDEXES = new SparseIntArray();
        // Slot 1 is the categories list and slot 2 the packages list; swapping the numbers would
        // swap the two recyclers in the base class.
        VIEW_INDEXES.put(R.id.categoriesRecycler, 1);
        VIEW_INDEXES.put(R.id.packagesRecycler, 2);
    }
    // views
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1;

    public PackagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }

    private PackagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Slot 0 is the layout root, kept here as scrollView rather than root.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write with.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
