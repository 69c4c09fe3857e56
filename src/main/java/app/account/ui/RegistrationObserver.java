package app.account.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public final class RegistrationObserver<T> implements k0.q.e0<List<String>> {
    public final RegisterDialogFragment fragment;

    public RegistrationObserver(RegisterDialogFragment registerDialogFragment) {
        this.fragment = registerDialogFragment;
    }

    @Override
    public final void onChanged(List<String> list) {
        FirebaseAuth auth = this.fragment.auth;
        if (auth == null) {
            n0.p.b.j.k("auth");
            throw null;
        } else if (auth.f != null) {
            RegisterDialogFragment.handleResponse(this.fragment, 202);
        }
    }
}
