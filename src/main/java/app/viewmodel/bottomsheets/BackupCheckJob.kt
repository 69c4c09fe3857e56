/*
 * Looks up the user's backups and posts the returned pair to result.
 */
package app.viewmodel.bottomsheets

import androidx.lifecycle.MutableLiveData
import app.database.firebase.getUserBackups

suspend fun BackupCheckJob(
    username: String,
    result: MutableLiveData<Pair<Int, Any?>>
) {
   result.postValue(getUserBackups(username))
}
