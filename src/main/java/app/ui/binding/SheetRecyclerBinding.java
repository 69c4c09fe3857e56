/*
 * Binds a sheet layout holding a close icon and a RecyclerView, with no bound expressions or
 * variables. The constructors resolve three views from the root and pass the icon and the list to
 * EmptyStateBinding. pendingFlags still records whether a rebind is pending, but executeBindings
 * only clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotec.ralrotec.R;

public class SheetRecyclerBinding extends EmptyStateBinding
{
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long pendingFlags;

    static
    {
        viewIdMap.put(R.id.close, 1);
        viewIdMap.put(R.id.recyclerview, 2);
    }
    
    public SheetRecyclerBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: root, close icon and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SheetRecyclerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (RecyclerView)bindings[2]);
        this.pendingFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 so the binding starts out with a pending pass.
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // There is nothing to set on the views, so a pass only marks the binding clean, making
        // hasPendingBindings return false.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is the only bit this class ever sets.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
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
