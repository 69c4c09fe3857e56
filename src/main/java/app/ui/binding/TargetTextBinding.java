/*
 * Binds a dialog layout to DialogBinding and drives one Boolean, enabled, which swaps which of two
 * buttons can be seen and clicked. setEnabled and setVariable mark dirty bit 0x1 and request a
 * rebind, while invalidateAll marks 0x2. When either bit is set, executeBindings applies the state
 * to activeButton and inactiveButton. The target text view is only passed to the superclass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;

public class TargetTextBinding extends DialogBinding {

    /**
     * Only targetText is found by id, at slot 3; the other three slots come from the root and from
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.targetText, 3);
    }

    public TargetTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TargetTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (MaterialButton) bindings[1], (MaterialButton) bindings[2],
                (TextView) bindings[3]);
        mDirtyFlags = -1L;
        this.container.setTag(null);
        this.inactiveButton.setTag(null);
        this.activeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 37, the same id that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        boolean safeUnboxEnabled = false;
        boolean notEnabledClickable = false;
        int enabledVisibility = 0;
        int notEnabledVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null enabled into false, so an unset flag shows the inactive
            // state.
            safeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxEnabled) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            boolean notEnabled = !safeUnboxEnabled;
            // the active button is shown only while enabled, the inactive one only while not
            enabledVisibility = safeUnboxEnabled ? 0 : 4;
            if ((dirtyFlags & 0x3L) != 0) {
                if (notEnabled) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            notEnabledClickable = ViewDataBinding.safeUnbox(notEnabled);
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides a button but keeps
            // its layout space.
            notEnabledVisibility = notEnabled ? 0 : 4;
        }
        // Example: setEnabled(true) leaves the flags at 0x1, so the active button becomes visible
        // and clickable while the inactive one is invisible and not clickable. setEnabled(false)
        // or setEnabled(null) reverses all four values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.inactiveButton.setClickable(notEnabledClickable);
            this.inactiveButton.setVisibility(notEnabledVisibility);
            this.activeButton.setClickable(safeUnboxEnabled);
            this.activeButton.setVisibility(enabledVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            // A null Boolean is accepted and treated as false. Any other type fails the cast with
            // ClassCastException.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
