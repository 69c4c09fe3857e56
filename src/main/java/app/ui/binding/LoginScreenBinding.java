/*
 * Drives the visibility of the login screen's sections from a single LoadingStates value.
 * setLoadingState stores the state, sets dirty bit 1 and asks for a rebind, and invalidateAll sets
 * bit 2. executeBindings clears the flags under the lock. If either bit was set, it derives one
 * visibility per section and a status string from the state, then applies them together. The
 * inputs and buttons passed to the superclass constructor only reach it through the bindings array
 * and get no values here.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.LoadingStates;

public class LoginScreenBinding extends LoginScreenBaseBinding {

    /**
     * Maps layout view ids to array slots 8 to 26 for the views the superclass holds. Slots 0 to 7
     * are the views this class updates.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final FrameLayout rootLayout;
    public final LinearLayout loadingLayout;
    public final TextView loginStatusTxt;
    public final LinearLayout cloudBackupLayout;
    public final LinearLayout loginSuccessLayout;
    public final LinearLayout loginErrorLayout;
    public final ScrollView loginScrollView;
    public final TextView loginStatusMsg;
    public long dirtyFlags = -1;

    public LoginScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size, one slot for each view in slots 0 through 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[8], (ImageView) bindings[9], (TextView) bindings[11],
                (MaterialButton) bindings[13], (TextView) bindings[10], (MaterialButton) bindings[12],
                (SignInButton) bindings[26], (MaterialButton) bindings[21], (ImageView) bindings[16],
                (ImageView) bindings[15], (ImageView) bindings[14], (TextInputEditText) bindings[18],
                (TextInputLayout) bindings[17], (TextView) bindings[24], (View) bindings[25],
                (TextInputEditText) bindings[20], (TextInputLayout) bindings[19],
                (MaterialButton) bindings[22], (MaterialButton) bindings[23]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.loadingLayout = (LinearLayout) bindings[1];
        this.loadingLayout.setTag((Object) null);
        this.loginStatusTxt = (TextView) bindings[2];
        this.loginStatusTxt.setTag((Object) null);
        this.cloudBackupLayout = (LinearLayout) bindings[3];
        this.cloudBackupLayout.setTag((Object) null);
        this.loginSuccessLayout = (LinearLayout) bindings[4];
        this.loginSuccessLayout.setTag((Object) null);
        this.loginErrorLayout = (LinearLayout) bindings[5];
        this.loginErrorLayout.setTag((Object) null);
        this.loginScrollView = (ScrollView) bindings[6];
        this.loginScrollView.setTag((Object) null);
        this.loginStatusMsg = (TextView) bindings[7];
        this.loginStatusMsg.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under the lock keeps a setLoadingState call that arrives during
            // a rebind from being dropped.
            this.dirtyFlags = 0;
        }
        String loadingText = null;
        LoadingStates loadingState = this.mLoadingState;
        long stateDirty = dirty & 3;
        boolean loading;
        boolean gmailError;
        boolean notStarted;
        int successVisibility;
        int gmailErrorVisibility;
        int cloudBackupVisibility;
        int errorVisibility;
        if (stateDirty != 0) {
            boolean done = loadingState == LoadingStates.Done;
            loading = loadingState == LoadingStates.Loading;
            gmailError = loadingState == LoadingStates.ErrorSigningFromGmail;
            boolean hasCloudBackUp = loadingState == LoadingStates.HasCloudBackUp;
            boolean error = loadingState == LoadingStates.Error;
            notStarted = loadingState == LoadingStates.NotStarted;
            if (stateDirty != 0) {
                if (done) {
                    dirty |= 32768;
                } else {
                    dirty |= 16384;
                }
            }
            if ((dirty & 3) != 0) {
                if (loading) {
                    dirty |= 32;
                    dirty |= 2048;
                } else {
                    dirty |= 16;
                    dirty |= 1024;
                }
            }
            if ((dirty & 3) != 0) {
                if (gmailError) {
                    dirty |= 8192;
                } else {
                    dirty |= 4096;
                }
            }
            if ((dirty & 3) != 0) {
                if (hasCloudBackUp) {
                    dirty |= 524288;
                } else {
                    dirty |= 262144;
                }
            }
            if ((dirty & 3) != 0) {
                if (error) {
                    dirty |= 131072;
                } else {
                    dirty |= 65536;
                }
            }
            if ((3 & dirty) != 0) {
                if (notStarted) {
                    dirty |= 128;
                } else {
                    dirty |= 64;
                }
            }
            // With a null state every comparison is false, so every section ends up GONE.
            successVisibility = done ? View.VISIBLE : View.GONE;
            // Loading picks the cloud-download message. Every other state, null included, picks
            // the sign-in message.
            loadingText = this.loginStatusTxt.getResources().getString(loading ? R.string.getting_your_flashcards_from_the_cloud_please_wait : R.string.loading_sign_in_with_gmail);
            gmailErrorVisibility = gmailError ? View.VISIBLE : View.GONE;
            cloudBackupVisibility = hasCloudBackUp ? View.VISIBLE : View.GONE;
            errorVisibility = error ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because views are only written when bit 1 or 2 is
            // set.
            successVisibility = 0;
            loading = false;
            gmailError = false;
            gmailErrorVisibility = 0;
            cloudBackupVisibility = 0;
            errorVisibility = 0;
            notStarted = false;
        }
        long formDirty = dirty & 3;
        int loginScrollViewVisibility;
        if (formDirty != 0) {
            // the login form is shown before sign-in starts and after a Gmail sign-in error
            if (notStarted) {
                // From here on gmailError means the form is shown. The status message keeps the
                // visibility computed earlier from the real error, so NotStarted shows the scroll
                // view but leaves loginStatusMsg GONE.
                gmailError = true;
            }
            if (formDirty != 0) {
                if (gmailError) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            loginScrollViewVisibility = gmailError ? View.VISIBLE : View.GONE;
        } else {
            loginScrollViewVisibility = 0;
        }
        boolean loadingGmailAccounts = (dirty & 1024) != 0 && loadingState == LoadingStates.LoadingGmailAccounts;
        long loadingDirty = dirty & 3;
        int loadingVisibility;
        if (loadingDirty != 0) {
            if (loading) {
                loadingGmailAccounts = true;
            }
            if (loadingDirty != 0) {
                if (loadingGmailAccounts) {
                    dirty |= 512;
                } else {
                    dirty |= 256;
                }
            }
            // The loading layout is therefore VISIBLE for Loading and for LoadingGmailAccounts,
            // and GONE otherwise.
            loadingVisibility = loadingGmailAccounts ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }
        // All seven views are written together. For example, HasCloudBackUp shows only the cloud
        // backup layout and sets the sign-in text on the hidden status label.
        if ((3 & dirty) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginStatusTxt, loadingText);
            this.cloudBackupLayout.setVisibility(cloudBackupVisibility);
            this.loginSuccessLayout.setVisibility(successVisibility);
            this.loginErrorLayout.setVisibility(errorVisibility);
            this.loginScrollView.setVisibility(loginScrollViewVisibility);
            this.loginStatusMsg.setVisibility(gmailErrorVisibility);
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
            this.dirtyFlags = 2;
        }
        // Bit 2 makes the next executeBindings apply every view even if no state has been set.
        requestRebind();
    }

    static {
        VIEW_IDS.put(R.id.cloudBackupCard, 8);
        VIEW_IDS.put(R.id.cloudBackupImg, 9);
        VIEW_IDS.put(R.id.cloudBackupTxt, 10);
        VIEW_IDS.put(R.id.cloudBackupMeta, 11);
        VIEW_IDS.put(R.id.cloudBackupYesBtn, 12);
        VIEW_IDS.put(R.id.cloudBackupNoBtn, 13);
        VIEW_IDS.put(R.id.loginCloseSuccess, 14);
        VIEW_IDS.put(R.id.loginCloseError, 15);
        VIEW_IDS.put(R.id.loginClose, 16);
        VIEW_IDS.put(R.id.loginEmailInputLayout, 17);
        VIEW_IDS.put(R.id.loginEmailInput, 18);
        VIEW_IDS.put(R.id.loginPasswordInputLayout, 19);
        VIEW_IDS.put(R.id.loginPasswordInput, 20);
        VIEW_IDS.put(R.id.loginBtn, 21);
        VIEW_IDS.put(R.id.loginRegister, 22);
        VIEW_IDS.put(R.id.offlineBtn, 23);
        VIEW_IDS.put(R.id.loginForgotPassword, 24);
        VIEW_IDS.put(R.id.loginLineSeparator, 25);
        VIEW_IDS.put(R.id.googleSignIn, 26);
    }

    @Override
    public void setLoadingState(LoadingStates loadingState) {
        this.mLoadingState = loadingState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers under id 26, the same id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setLoadingState((LoadingStates) variable);
        }
        else {
            // Any other id is reported as not handled so the caller can try elsewhere.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
