/*
 * Abstract base for account recovery forms, keeping the close icon, the action button and the
 * email input with its surrounding layout as public views. Subclasses pass the views in a fixed
 * parameter order, and two getters expose the email views under recover-username names.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecoverBaseBinding extends ViewDataBinding     {

    // views
    public final android.widget.ImageView closeIcon;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    public RecoverBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView closeIcon
            , com.google.android.material.button.MaterialButton actionButton
            , com.google.android.material.textfield.TextInputEditText emailInput
            , com.google.android.material.textfield.TextInputLayout emailLayout
            , android.widget.ProgressBar progressbar
            , android.widget.TextView recoverWelcomeMsg
    ) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so these constructor assignments are their only writes.
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }

    // names ForgotPasswordFragment reads (Kotlin properties)
    public com.google.android.material.textfield.TextInputEditText getRecoverUsernameInput() { return emailInput; }
    /**
     * Returns the same object as emailLayout, just as getRecoverUsernameInput returns emailInput,
     * so either name reaches the same view.
     */
    public com.google.android.material.textfield.TextInputLayout getRecoverUsernameInputLayout() { return emailLayout; }
}
