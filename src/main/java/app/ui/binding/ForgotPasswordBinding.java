/*
 * Binds the forgot-password form. The constructor looks up six views by id plus the root, passes
 * them to the recovery base class in that class's parameter order, tags the root with this binding
 * and marks one bind pass pending. With no variables or observed fields, a bind pass only clears
 * the dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;

public class ForgotPasswordBinding extends RecoverBaseBinding     {

    /**
     * Slots follow the layout ids, and the constructor reorders them. For example, slot 3 (the
     * close icon) goes first to the base class and slot 6 (the button) goes second.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static
    {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.register_progressBar, 1);
        VIEW_INDEXES.put(R.id.register_welcome_msg, 2);
        VIEW_INDEXES.put(R.id.forgotClose, 3);
        VIEW_INDEXES.put(R.id.recover_username_inputLayout, 4);
        VIEW_INDEXES.put(R.id.recover_username_input, 5);
        VIEW_INDEXES.put(R.id.forgotPasswordBtn, 6);
    }
    // views
    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (MaterialButton) bindings[6]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be looked
        // up from the view.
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
        // Every variable id is refused with false, as this binding holds no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
