package app.viewmodel.bottomsheets

import androidx.lifecycle.MutableLiveData
import app.database.firebase.isUsernameAvailable

class UsernameAvailabilityCheck(
    val username: String,
    val availability: MutableLiveData<Int>
) {

    suspend operator fun invoke() {
        availability.postValue(isUsernameAvailable(username))
    }

}
