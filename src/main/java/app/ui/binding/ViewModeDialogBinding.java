/*
 * Binds a view-mode dialog layout that has no bound variables, finding its controls by id and
 * passing them to ViewModeDialogBaseBinding. The public constructor fills an 8-slot array through
 * mapBindings, and the private one casts each slot and marks the binding dirty. dirtyFlags links
 * the overrides: invalidateAll sets it to 1, hasPendingBindings reports whether it is non-zero and
 * executeBindings resets it to 0.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ralrotec.ralrotec.R;

public class ViewModeDialogBinding extends ViewModeDialogBaseBinding {

    /**
     * Slots 1 to 7 come from these ids and slot 0 holds the root LinearLayout, so 8 slots are
     * requested. For example R.id.close fills slot 1, which becomes closeBtn.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.close, 1);
        VIEW_IDS.put(R.id.listViewBtn, 2);
        VIEW_IDS.put(R.id.singleViewBtn, 3);
        VIEW_IDS.put(R.id.frontBtn, 4);
        VIEW_IDS.put(R.id.backBtn, 5);
        VIEW_IDS.put(R.id.bothBtn, 6);
        VIEW_IDS.put(R.id.doneBtn, 7);
    }

    public ViewModeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ViewModeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialRadioButton) bindings[5], (MaterialRadioButton) bindings[6],
                (ImageView) bindings[1], (MaterialButton) bindings[7], (MaterialRadioButton) bindings[4],
                (MaterialRadioButton) bindings[2], (MaterialRadioButton) bindings[3]);

        // The root is taken from slot 0 and its plain tag is cleared. The binding is then stored
        // on the root view under R.id.dataBinding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always returns false, so callers cannot set any variable on this binding.
     */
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
