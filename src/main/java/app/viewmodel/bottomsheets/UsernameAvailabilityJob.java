/*
 * Coroutine block that checks a username: on invoke it runs the suspend function
 * UsernameAvailabilityJob with the username, the LiveData that receives the result and the
 * caller's continuation.
 */
package app.viewmodel.bottomsheets;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The coroutine body Java launches for the suspend function UsernameAvailabilityJob (UsernameAvailabilityJob.kt):
// new UsernameAvailabilityJob(username, availabilityResult, null)
public final class UsernameAvailabilityJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String username;
    public final MutableLiveData<Integer> availabilityResult;

    /**
     * completion is not stored; only the continuation passed to invoke is used.
     */
    public UsernameAvailabilityJob(String username, MutableLiveData<Integer> availabilityResult, Continuation completion) {
        this.username = username;
        this.availabilityResult = availabilityResult;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return UsernameAvailabilityJobKt.UsernameAvailabilityJob(username, availabilityResult, completion);
    }
}
