/*
 * Abstract holder for a dialog layout's container, two buttons and message text, plus the enabled
 * variable the subclass binds through setEnabled. The constructor stores each view and then
 * exposes the buttons and text under further alias names, so several fields refer to the same view
 * objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBinding extends ViewDataBinding
{
    public final ConstraintLayout container;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final TextView messageText;
    /**
     * Boxed, so it holds null until a value is stored.
     */
    public Boolean enabled;
    
    /**
     * Every final field, aliases included, must be assigned here, since Java forbids assigning a
     * final field later.
     */
    public DialogBinding(final Object o, final View view, final int n, final ConstraintLayout container, final MaterialButton positiveButton, final MaterialButton negativeButton, final TextView messageText) {
        super(o, view, n);
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
        // binding_1 (positive) shows until the hint is enabled, binding_2 (negative) after: as in layout_target's bindings
        this.activeButton = negativeButton;
        this.inactiveButton = positiveButton;
        this.targetText = messageText;
        this.next = positiveButton;
        this.previous = negativeButton;
        this.dismissButton = positiveButton;
    }

    // the names layout_target's binding and its callers read them by
    public final MaterialButton activeButton;
    public final MaterialButton inactiveButton;
    public final TextView targetText;
    public final MaterialButton next;
    public final MaterialButton previous;
    public final MaterialButton dismissButton;
    
    public abstract void setEnabled(final Boolean p0);
}
