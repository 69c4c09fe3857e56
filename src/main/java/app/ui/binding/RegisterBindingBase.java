/*
 * Serves as the base for the registration binding. It stores the input fields, their layouts, the
 * register button and the close icon as public final fields. It also holds the two flags that the
 * subclass's setters write and its binding pass reads. The constructor takes the progress bar and
 * welcome text as well but keeps neither. The getter block gives inputs, layouts and flags a
 * second name, so getRegisterEmailInput returns the same object as the emailInput field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterBindingBase extends ViewDataBinding {
    public final TextInputEditText confirmPasswordInput;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final MaterialButton registerButton;
    public final ImageView registerClose;
    public final TextInputEditText usernameInput;
    public final TextInputLayout usernameLayout;

    /**
     * Written by setShowForm; when false, the binding pass hides the form views and shows either
     * the icon/title or the spinner/subtitle.
     */
    public boolean mShowForm;

    /**
     * Written by setShowProgress; it changes views only while mShowForm is false, since a shown
     * form forces both the spinner and icon groups off.
     */
    public boolean mShowProgress;

    /**
     * Parameter order must match the subclass's super call exactly, because the arguments are
     * positional casts of the bindings array.
     */
    public RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton registerButton, ImageView registerClose, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, ProgressBar progressBar, TextInputEditText usernameInput, TextInputLayout usernameLayout, TextView registerWelcomeMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.registerButton = registerButton;
        this.registerClose = registerClose;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
    }

    public abstract void setShowForm(boolean showForm);

    public abstract void setShowProgress(boolean showProgress);

    // names RegisterDialogFragment reads (Kotlin properties)
    public TextInputEditText getRegisterUsernameInput() { return usernameInput; }
    public TextInputLayout getRegisterUsernameInputLayout() { return usernameLayout; }
    public TextInputEditText getRegisterEmailInput() { return emailInput; }
    public TextInputLayout getRegisterEmailInputLayout() { return emailLayout; }
    public TextInputEditText getRegisterPasswordInput() { return passwordInput; }
    public TextInputLayout getRegisterPasswordInputLayout() { return passwordLayout; }
    public TextInputEditText getRegisterConfirmPasswordInput() { return confirmPasswordInput; }
    /**
     * Return the stored values, which can be ahead of what the views show until the next binding
     * pass runs.
     */
    public boolean getShowForm() { return mShowForm; }
    public boolean getShowProgress() { return mShowProgress; }
}
