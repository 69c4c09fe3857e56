/*
 * Completes account creation after an email-and-password sign-up task on a RegisterDialogFragment.
 * On success it copies the typed username into the fragment's userdata and saves that through
 * RegisterViewModel. When the result carries a user, it also starts the username registration,
 * whose integer result codes are observed and handed to the fragment's handleResponse. On failure
 * it logs, shows the error message, and restores the form so the user can try again.
 */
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

public final class RegisterUserListener implements com.google.android.gms.tasks.OnCompleteListener<AuthResult> {
    public final RegisterDialogFragment fragment;

    public RegisterUserListener(RegisterDialogFragment registerDialogFragment) {
        this.fragment = registerDialogFragment;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<AuthResult> task) {
        n0.p.b.j.e(task, "task");
        if (task.isSuccessful()) {
            Log.d("RegisterUser", "createUserWithEmail:success");
            // The username is set before either coroutine is launched.
            Userdata userdata = RegisterDialogFragment.getUserdata(this.fragment);
            android.widget.EditText usernameInput = RegisterDialogFragment.getBinding(this.fragment).getRegisterUsernameInput();
            n0.p.b.j.d(usernameInput, "binding.registerUsernameInput");
            Editable text = usernameInput.getText();
            // The input's text must be non-null here; otherwise the check throws before anything
            // is saved.
            n0.p.b.j.c(text);
            userdata.setUsername(text.toString());
            RegisterViewModel viewModel = RegisterDialogFragment.getViewModel(this.fragment);
            Userdata userdata1 = RegisterDialogFragment.getUserdata(this.fragment);
            Objects.requireNonNull(viewModel);
            n0.p.b.j.e(userdata1, "userdata");
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            // Runs on the IO dispatcher and nothing waits for it, so its order relative to the
            // registration coroutine below is not fixed.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserdataAction(viewModel, userdata1, null));
            AuthResult result = task.getResult();
            n0.p.b.j.d(result, "task.result");
            FirebaseUser user = result.getUser();
            // With no user in the result, the username registration is not started and the form is
            // left as it is.
            if (user != null) {
                RegisterViewModel viewModel2 = RegisterDialogFragment.getViewModel(this.fragment);
                Userdata userdata2 = RegisterDialogFragment.getUserdata(this.fragment);
                Objects.requireNonNull(viewModel2);
                n0.p.b.j.e(userdata2, "userdata");
                n0.p.b.j.e(user, "user");
                // A fresh LiveData per call carries the registration result from the coroutine
                // back to the observer below.
                androidx.lifecycle.MutableLiveData registration = new androidx.lifecycle.MutableLiveData<>();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new UsernameRegistration(viewModel2, userdata2, user, registration, null));
                registration.observe(this.fragment.getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
                    @Override
                    public void onChanged(Object o) {
                        Integer code = (Integer) o;
                        // Null values are ignored; each non-null code is passed on as an int, and
                        // the observer stops with the fragment's view lifecycle.
                        if (code != null) {
                            RegisterDialogFragment.handleResponse(RegisterUserListener.this.fragment, code.intValue());
                        }
                    }
                });
                return;
            }
            return;
        }
        Log.w("RegisterUser", "createUserWithEmail:failure", task.getException());
        Context context = this.fragment.requireContext();
        StringBuilder message = new StringBuilder("Authentication failed. ");
        Exception exception = task.getException();
        message.append(exception != null ? exception.getMessage() : null);
        Toast.makeText(context, message.toString(), Toast.LENGTH_LONG).show();
        // Only the failure path restores the inputs and the loading state here.
        this.fragment.setInputsEnabled(true);
        this.fragment.setLoading(false);
    }
}
