/*
 * Checks whether the username is available and posts the returned code to availabilityResult.
 */
package app.viewmodel.bottomsheets

import androidx.lifecycle.MutableLiveData
import app.database.firebase.isUsernameAvailable

suspend fun UsernameAvailabilityJob(username: String, availabilityResult: MutableLiveData<Int>) {
    availabilityResult.postValue(isUsernameAvailable(username))
}
