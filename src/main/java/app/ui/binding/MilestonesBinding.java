/*
 * Binds the milestones screen: a frame layout root holding a progress bar and a recycler, which
 * are passed to the shared progress-plus-list base class. Binding state is a single dirty flag,
 * set on construction and by invalidateAll and cleared by executeBindings, so hasPendingBindings
 * turns false after the first bind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotec.ralrotec.R;

public class MilestonesBinding extends ProgressRecyclerBinding     {

    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        VIEW_INDEXES = new SparseIntArray();
        // Slot 1 becomes the base class's progressBar and slot 2 its recycler.
        VIEW_INDEXES.put(R.id.milestoneProgressbar, 1);
        VIEW_INDEXES.put(R.id.milestoneRecycler, 2);
    }
    // views
    public final FrameLayout root;
    public long dirtyFlags = -1;

    public MilestonesBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers the root at slot 0 and both mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }

    private MilestonesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.root = (FrameLayout) bindings[0];
        // The root's tag is cleared before the binding is attached under its own tag key.
        this.root.setTag(null);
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

    /**
     * No observable fields are registered, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
