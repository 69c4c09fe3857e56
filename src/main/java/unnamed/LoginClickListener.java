/*
 * Routes clicks from a login sheet to one of seven actions, chosen by the integer id fixed at
 * construction, so one class serves several buttons. Every branch casts the owner to LoginSheet.
 * Id 0 builds a Google sign-in intent and starts it for a result. Ids 1, 3, 4 and 5 store a user
 * mode and then call X0 on the sheet. Ids 2 and 6 open the register and forgot-password dialogs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.callback.RetryListener;
import app.account.ui.ForgotPasswordFragment;
import app.account.ui.LoginSheet;
import app.account.ui.RegisterDialogFragment;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;
import app.viewmodel.bottomsheets.LoginViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.LoadingStates;
import com.ralrotec.ralrotec.enums.Preferences;

import k0.n.b.b_2;

/**
 * The owner is stored untyped but must be a LoginSheet for every handled id, because each branch
 * casts it.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 6 are handled; any other id reaches the default branch, where throw null raises
        // a NullPointerException on the click.
        switch (this.id) {
            case 0: {
                LoginSheet loginSheet = (LoginSheet) this.owner;
                LoginViewModel viewModel = loginSheet.viewModel;
                // The view model's loading state is set to LoadingGmailAccounts before the sign-in
                // activity is started.
                viewModel.loadingState.l(LoadingStates.LoadingGmailAccounts);
                b.g.b.b.b.a.e.a googleSignInClient = loginSheet.googleSignInClient;
                Context context = googleSignInClient.a_4;
                Intent intent;
                // Picks the sign-in intent matching the client's available implementation
                switch (b.g.b.b.b.a.e.h.a_4[googleSignInClient.c() - 1]) {
                    // This branch builds the same intent as case 2 but replaces its action with
                    // APPAUTH_SIGN_IN.
                    case 1: {
                        GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.c_3;
                        b.g.b.b.b.a.e.c.g.a.a("getFallbackSignInIntent()");
                        intent = b.g.b.b.b.a.e.c.g.a(context, options);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                    // This intent is used as built, with no action override.
                    case 2:
                        intent = b.g.b.b.b.a.e.c.g.a(context, (GoogleSignInOptions) googleSignInClient.c_3);
                        break;
                    // Any other table value falls here, and the intent's action is set to NO_IMPL.
                    default: {
                        GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.c_3;
                        b.g.b.b.b.a.e.c.g.a.a("getNoImplementationSignInIntent()");
                        intent = b.g.b.b.b.a.e.c.g.a(context, options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
                }
                // Android returns the result to the sheet's onActivityResult with request code
                // 100, so result handling must check for that same code.
                loginSheet.startActivityForResult(intent, 100);
                return;
            }
            case 1: {
                // UserMode is written as 1 through the store. If setInt returns false, the store
                // first obtains preferences from the Context returned by L0, then retries the
                // write once.
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Preferences userModePref = Preferences.UserMode;
                if (!preferenceStore.setInt(userModePref, 1)) {
                    Context contextSignInLocalUser = ((LoginSheet) this.owner).L0();
                    preferenceStore.obtainPreferences(contextSignInLocalUser);
                    preferenceStore.setInt(userModePref, 1);
                }
                ((LoginSheet) this.owner).X0();
                return;
            }
            case 2: {
                // The register dialog gets the sheet as its parentFragment before it is shown
                // under the tag "RegisterUser" with DialogStyle.
                LoginSheet loginSheet = (LoginSheet) this.owner;
                RegisterDialogFragment fragment = new RegisterDialogFragment();
                fragment.parentFragment = loginSheet;
                fragment.b1(0, R.style.DialogStyle);
                fragment.d1(((LoginSheet) this.owner).M(), "RegisterUser");
                return;
            }
            case 3: {
                // Writes "user_mode" = 1 directly to the shared preferences, and skips the write
                // entirely when they are null, with no retry as in case 1. Then it hides the
                // keyboard from the binding's root view and calls X0.
                SharedPreferences preferences = PreferenceStore.sharedPreferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("user_mode", 1);
                    editor.apply();
                    editor.apply();
                }
                View root = LoginSheet.getBinding((LoginSheet) this.owner).c;
                ViewUtilsKt.hideKeyboard(root);
                ((LoginSheet) this.owner).X0();
                return;
            }
            case 4: {
                // This branch does exactly what case 3 does.
                SharedPreferences preferences = PreferenceStore.sharedPreferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("user_mode", 1);
                    editor.apply();
                    editor.apply();
                }
                View root = LoginSheet.getBinding((LoginSheet) this.owner).c;
                ViewUtilsKt.hideKeyboard(root);
                ((LoginSheet) this.owner).X0();
                return;
            }
            case 5: {
                // Same steps as case 3, except the stored mode is 2 and the presenter is notified
                // before the keyboard is hidden.
                SharedPreferences preferences = PreferenceStore.sharedPreferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("user_mode", 2);
                    editor.apply();
                    editor.apply();
                }
                RetryListener presenter = ((LoginSheet) this.owner).presenter;
                // The presenter may be unset, and onRetry is called only when it is present.
                if (presenter != null) {
                    presenter.onRetry();
                }
                View root = LoginSheet.getBinding((LoginSheet) this.owner).c;
                ViewUtilsKt.hideKeyboard(root);
                ((LoginSheet) this.owner).X0();
                return;
            }
            case 6: {
                // The forgot-password dialog is shown under the tag "ForgotPassword". Unlike the
                // register dialog, it gets no parent fragment.
                b_2 fragmentPW = new ForgotPasswordFragment();
                fragmentPW.b1(0, R.style.DialogStyle);
                fragmentPW.d1(((LoginSheet) this.owner).M(), "ForgotPassword");
                return;
            }
            default:
                throw null;
        }
    }

    /**
     * A wrong id or owner type is not detected here. It surfaces only on click, as a
     * ClassCastException or the default throw.
     */
    public LoginClickListener(int i, Object owner) {
        this.id = i;
        this.owner = owner;
    }
}
