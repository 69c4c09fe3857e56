/*
 * Pushes the locally stored user configuration to Firebase for the given user and clears the local
 * change flags when the push succeeds. invoke loads the stored configuration and overlays fields
 * from the view model's current userdata when it is loaded. It adds repository milestones only
 * when the milestones-changed flag is set. start runs invoke on the view model's scope, so the job
 * is tied to that view model. Exceptions are logged to Crashlytics and not rethrown.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.database.firebase.updateUserData
import app.util.PreferenceStore
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrotec.ralrotec.entity.Milestone
import com.ralrotec.ralrotec.enums.Preferences

class SyncDataWithFirebase (
    val viewModel: MainActivityViewModel,
    val user: FirebaseUser
) {
    // runs the sync on the view model's scope, off the main thread
    fun start(): Job = viewModel.viewModelScope.launch(Dispatchers.IO) { invoke() }

    suspend operator fun invoke() {
        Log.d("RalrotecMain", "Syncing with firebase...")
        try {
            val preferenceStore = PreferenceStore.instance
            var milestones: List<Milestone>? = null
            // Milestones are fetched only when flagged as changed; otherwise userConfig.milestones
            // is left as loaded.
            if (preferenceStore.getFlag(Preferences.ChangedMilestones)) {
                milestones = viewModel.flashcardRepository.getMilestones()
            }
            val userConfig = preferenceStore.loadUserConfigurations()
            // If userdata has not been loaded yet, the stored configuration is sent as is, and any
            // fetched milestones are dropped, since they are only assigned inside this block.
            viewModel.userdataLiveData.value?.let { userdata ->
                userConfig.profileIcon = userdata.profileIcon
                userConfig.points = userdata.points
                userConfig.username = userdata.username
                userConfig.id = 1
                userConfig.level = userdata.level
                userConfig.challengeIcons = userdata.challengeIcons
                userConfig.currentTopicAbbreviation = userdata.currentTopicAbbreviation
                userConfig.currentTopic = userdata.currentTopic
                if (milestones != null) userConfig.milestones = milestones!!
            }
            val updateResult = updateUserData(user.uid, userConfig)
            // Only a result of 214 resets the change counter and the four change flags; any other
            // value leaves them untouched.
            if (updateResult == 214) {
                preferenceStore.setInt(Preferences.FirebaseChangeCount, 0)
                preferenceStore.setBoolean(Preferences.ChangedFlashcards, false)
                preferenceStore.setBoolean(Preferences.ChangedUserconfig, false)
                preferenceStore.setBoolean(Preferences.ChangedUserdata, false)
                preferenceStore.setBoolean(Preferences.ChangedMilestones, false)
            }
            Log.d("RalrotecMain", "Sync result: $updateResult")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error syncing: ${e.message}")
        }
    }
}
