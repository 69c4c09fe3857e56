package app.account.ui;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.widget.Toast;

import app.viewmodel.bottomsheets.RegisterViewModel;
import app.viewmodel.bottomsheets.UpdateUserdataAction;
import app.viewmodel.bottomsheets.UsernameRegistration;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.Objects;

public final class RegisterUserListener<TResult> implements b.g.b.b.k.e<AuthResult> {
    public final RegisterDialogFragment fragment;

    public RegisterUserListener(RegisterDialogFragment registerDialogFragment) {
        this.fragment = registerDialogFragment;
    }

    @Override
    public final void a(b.g.b.b.k.j<AuthResult> task) {
        n0.p.b.j.e(task, "task");
        if (task.r()) {
            Log.d("RegisterUser", "createUserWithEmail:success");
            Userdata userdata = RegisterDialogFragment.getUserdata(this.fragment);
            k0.b.i.j usernameInput = RegisterDialogFragment.getBinding(this.fragment).registerUsernameInput;
            n0.p.b.j.d(usernameInput, "binding.registerUsernameInput");
            Editable text = usernameInput.getText();
            n0.p.b.j.c(text);
            userdata.setUsername(text.toString());
            RegisterViewModel viewModel = RegisterDialogFragment.getViewModel(this.fragment);
            Userdata userdata1 = RegisterDialogFragment.getUserdata(this.fragment);
            Objects.requireNonNull(viewModel);
            n0.p.b.j.e(userdata1, "userdata");
            i0.a.a0 dispatcher = i0.a.l0_2.b;
            b.j.a.c.P(k0.i.b.e.C(viewModel), dispatcher, null, new UpdateUserdataAction(viewModel, userdata1, null), 2, null);
            AuthResult result = task.n();
            n0.p.b.j.d(result, "task.result");
            FirebaseUser user = result.A();
            if (user != null) {
                RegisterViewModel viewModel2 = RegisterDialogFragment.getViewModel(this.fragment);
                Userdata userdata2 = RegisterDialogFragment.getUserdata(this.fragment);
                Objects.requireNonNull(viewModel2);
                n0.p.b.j.e(userdata2, "userdata");
                n0.p.b.j.e(user, "user");
                k0.q.d0 registration = new k0.q.d0<>();
                b.j.a.c.P(k0.i.b.e.C(viewModel2), dispatcher, null, new UsernameRegistration(viewModel2, userdata2, user, registration, null), 2, null);
                registration.f(this.fragment.U(), new k0.q.e0() {
                    @Override
                    public void onChanged(Object o) {
                        Integer code = (Integer) o;
                        if (code != null) {
                            RegisterDialogFragment.handleResponse(RegisterUserListener.this.fragment, code.intValue());
                        }
                    }
                });
                return;
            }
            return;
        }
        Log.w("RegisterUser", "createUserWithEmail:failure", task.m());
        Context context = this.fragment.L0();
        StringBuilder message = b.e.a.a.a.w("Authentication failed. ");
        Exception exception = task.m();
        message.append(exception != null ? exception.getMessage() : null);
        Toast.makeText(context, message.toString(), 1).show();
        this.fragment.setInputsEnabled(true);
        this.fragment.setLoading(false);
    }
}
