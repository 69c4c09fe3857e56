/*
 * Checks whether a username is available and posts the result to the given LiveData. Implementing
 * the suspend function type lets an instance serve directly as a coroutine body.
 */
package app.viewmodel.bottomsheets

import androidx.lifecycle.MutableLiveData
import app.database.firebase.isUsernameAvailable
import kotlinx.coroutines.CoroutineScope

class UsernameAvailabilityCheck(
    val username: String,
    val availability: MutableLiveData<Int>
) : suspend (CoroutineScope) -> Unit {

    // the register dialog launches the check itself: launch(Dispatchers.IO, block = UsernameAvailabilityCheck(..))
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // postValue allows the result to be posted from a background thread.
        availability.postValue(isUsernameAvailable(username))
    }

}
