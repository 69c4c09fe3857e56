/*
 * Holds the views of a login sheet as public final fields and exposes them through getters under a
 * second set of names. A concrete subclass passes the views to the constructor and implements
 * setLoadingState. The getters only return fields or delegate, so each call reaches the same view
 * object the subclass passed in. The loading state lives in mLoadingState, which this class reads
 * but never assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.enums.LoadingStates;

public abstract class LoginScreenBaseBinding extends ViewDataBinding {

    public final TextView cloudBackupMeta;
    public final MaterialButton cloudBackupNoBtn;
    public final TextView cloudBackupTxt;
    public final MaterialButton cloudBackupYesBtn;
    public final SignInButton googleSignInBtn;
    public final MaterialButton loginBtn;
    public final ImageView loginCloseBtn;
    public final ImageView loginCloseErrorIcon;
    public final ImageView loginCloseSuccessIcon;
    public final TextInputEditText loginEmailInput;
    public final TextInputLayout loginEmailInputLayout;
    public final TextView loginForgotPasswordTxt;
    public final View loginLineSeparator;
    public final TextInputEditText loginPasswordInput;
    public final TextInputLayout loginPasswordInputLayout;
    public final MaterialButton loginRegisterBtn;
    public final MaterialButton offlineBtn;
    /**
     * Read back by getState. Nothing in this class writes it, so it stays null until a subclass or
     * outside caller sets it.
     */
    public LoadingStates mLoadingState;

    /**
     * Subclasses decide how a new state reaches the views; setState forwards its argument here
     * unchanged.
     */
    public abstract void setLoadingState(LoadingStates loadingStates);

    /**
     * After the superclass constructor runs with the binding component, root view and local field
     * count, each view parameter is stored into the field of the same name.
     */
    public LoginScreenBaseBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView cloudBackupCard, ImageView cloudBackupImg, TextView cloudBackupMeta, MaterialButton cloudBackupNoBtn, TextView cloudBackupTxt, MaterialButton cloudBackupYesBtn, SignInButton googleSignInBtn, MaterialButton loginBtn, ImageView loginCloseBtn, ImageView loginCloseErrorIcon, ImageView loginCloseSuccessIcon, TextInputEditText loginEmailInput, TextInputLayout loginEmailInputLayout, TextView loginForgotPasswordTxt, View loginLineSeparator, TextInputEditText loginPasswordInput, TextInputLayout loginPasswordInputLayout, MaterialButton loginRegisterBtn, MaterialButton offlineBtn) {
        super(bindingComponent, view, localFieldCount);
        this.cloudBackupMeta = cloudBackupMeta;
        this.cloudBackupNoBtn = cloudBackupNoBtn;
        this.cloudBackupTxt = cloudBackupTxt;
        this.cloudBackupYesBtn = cloudBackupYesBtn;
        this.googleSignInBtn = googleSignInBtn;
        this.loginBtn = loginBtn;
        this.loginCloseBtn = loginCloseBtn;
        this.loginCloseErrorIcon = loginCloseErrorIcon;
        this.loginCloseSuccessIcon = loginCloseSuccessIcon;
        this.loginEmailInput = loginEmailInput;
        this.loginEmailInputLayout = loginEmailInputLayout;
        this.loginForgotPasswordTxt = loginForgotPasswordTxt;
        this.loginLineSeparator = loginLineSeparator;
        this.loginPasswordInput = loginPasswordInput;
        this.loginPasswordInputLayout = loginPasswordInputLayout;
        this.loginRegisterBtn = loginRegisterBtn;
        this.offlineBtn = offlineBtn;
    }

    // names LoginSheet reads (Kotlin properties)
    public LoadingStates getState() { return mLoadingState; }
    /**
     * Goes through the abstract setter rather than writing mLoadingState, so whether getState
     * later sees the new value depends on the subclass implementation.
     */
    public void setState(LoadingStates state) { setLoadingState(state); }
    /**
     * The remaining getters rename fields: for example getRetryButton returns loginCloseErrorIcon,
     * getDisplayButton returns cloudBackupYesBtn and getChangeAccountButton returns
     * cloudBackupNoBtn.
     */
    public ImageView getCancelButton() { return loginCloseBtn; }
    public SignInButton getGoogleLoginButton() { return googleSignInBtn; }
    public MaterialButton getSignUpButton() { return loginRegisterBtn; }
    public MaterialButton getEmailSignInButton() { return loginBtn; }
    public TextView getRecoverPasswordButton() { return loginForgotPasswordTxt; }
    public MaterialButton getDisplayButton() { return cloudBackupYesBtn; }
    public MaterialButton getChangeAccountButton() { return cloudBackupNoBtn; }
    public ImageView getRetryButton() { return loginCloseErrorIcon; }
}
