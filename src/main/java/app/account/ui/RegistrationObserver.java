/*
 * On each change from the observed LiveData, the value itself is ignored. The observer checks the
 * fragment's FirebaseAuth for a signed-in user and, if there is one, passes 202 to
 * RegisterDialogFragment.handleResponse.
 */
package app.account.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public final class RegistrationObserver implements androidx.lifecycle.Observer<Object> {
    public final RegisterDialogFragment fragment;

    public RegistrationObserver(RegisterDialogFragment registerDialogFragment) {
        this.fragment = registerDialogFragment;
    }

    @Override
    public final void onChanged(Object list) {
        FirebaseAuth auth = this.fragment.auth;
        // auth must be set before this observer fires. If it is null, the code throws instead of
        // checking the user.
        if (auth == null) {
            n0.p.b.j.k("auth");
            throw null;
        } else if (auth.getCurrentUser() != null) {
            RegisterDialogFragment.handleResponse(this.fragment, 202);
        }
    }
}
