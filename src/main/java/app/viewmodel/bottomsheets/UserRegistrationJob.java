/*
 * Coroutine block that registers a user. It holds the view model, the user data, the signed-in
 * user and the LiveData for the result. On invoke it runs the suspend function UserRegistrationJob
 * with these and the caller's continuation.
 */
package app.viewmodel.bottomsheets;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.entity.Userdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The coroutine body Java launches for the suspend function UserRegistrationJob (UserRegistrationJob.kt):
// new UserRegistrationJob(viewModel, userdata, user, result, null)
public final class UserRegistrationJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginUsernameViewModel viewModel;
    public final Userdata userdata;
    public final FirebaseUser user;
    public final MutableLiveData<Integer> result;

    /**
     * The completion argument is not kept; invoke uses the continuation it receives instead.
     */
    public UserRegistrationJob(LoginUsernameViewModel viewModel, Userdata userdata, FirebaseUser user, MutableLiveData<Integer> result, Continuation completion) {
        this.viewModel = viewModel;
        this.userdata = userdata;
        this.user = user;
        this.result = result;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Returns the suspend function's value, or its suspended marker, directly; no state
        // machine wraps the call.
        return UserRegistrationJobKt.UserRegistrationJob(viewModel, userdata, user, result, completion);
    }
}
