/*
 * Backs a login bottom sheet. Given a user id, it asks the cloud whether the user's document
 * exists, and if it does, it hands the stored profile and milestones to inserters and copies the
 * saved settings into preferences. checkUserDocument does this on an IO coroutine and reports the
 * status code through a fresh LiveData. setUserName separately fetches a backup file. Both report
 * through LiveData, so callers observe results that arrive later. The five repositories wrap DAOs
 * obtained from AppDatabase.getInstance for this application.
 */
package app.viewmodel.bottomsheets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.database.firebase.checkIfUserCreated
import app.database.firebase.userStorage
import java.io.File
import app.repository.FlashcardExampleRepository
import app.repository.FlashcardRepository
import app.repository.MilestoneRepository
import app.repository.TopicRepository
import app.repository.UserdataRepository
import app.util.PreferenceStore
import com.ralrotec.ralrotec.database.AppDatabase
import com.ralrotec.ralrotec.entity.Milestone
import com.ralrotec.ralrotec.entity.Userdata
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations
import com.ralrotec.ralrotec.enums.LoadingStates
import com.ralrotec.ralrotec.enums.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts at NotStarted. currentLoadingState returns this same object, so observers of either
     * name see the same posts.
     */
    @JvmField val loadingState = MutableLiveData(LoadingStates.NotStarted)
    /**
     * Begins empty, and setUserName returns this same object on every call, so repeated downloads
     * share one stream of values.
     */
    @JvmField val usernameState = MutableLiveData("")

    @JvmField val userDataRepository : UserdataRepository =
        UserdataRepository(
            AppDatabase.getInstance(application).userdataDao()
        )

    @JvmField val flashcardRepository : FlashcardRepository =
        FlashcardRepository(
            AppDatabase.getInstance(application).flashcardDao()
        )

    @JvmField val topicRepository : TopicRepository =
        TopicRepository(
            AppDatabase.getInstance(application).topicDao()
        )

    @JvmField val milestoneRepository : MilestoneRepository =
        MilestoneRepository(
            AppDatabase.getInstance(application).milestoneDao()
        )

    @JvmField val exampleRepository : FlashcardExampleRepository =
        FlashcardExampleRepository(
            AppDatabase.getInstance(application).exampleDao()
        )

    /**
     * Exposed as the repository's own LiveData, not a copy.
     */
    val userData : LiveData<Userdata> = userDataRepository.userdata

    // names LoginSheet uses: the loading state, and messages for the user (nothing here posts one yet)
    val currentLoadingState: MutableLiveData<LoadingStates> get() = loadingState
    val errorMessage = MutableLiveData<String>()

    /**
     * Only delegates. The LiveData it returns is new on every call, so each caller observes just
     * its own check.
     */
    fun checkUserStatus(userId: String): LiveData<Int> = checkUserDocument(userId)

    // Downloads the user's cloud backup to a local file: its path comes back in usernameState, a failure in loadingState
    fun setUserName(userId: String): LiveData<String> {
        // createTempFile adds a generated part to the name, so repeated calls write to separate
        // files.
        val localFile = File.createTempFile("ralrotec_backup", "json")
        userStorage.child(userId).child("backup").child("ralrotec_backup.json").getFile(localFile)
            .addOnSuccessListener(SavedFileListener(this, localFile))
            .addOnFailureListener(BackUpFailureListener(this))
        return usernameState
    }

    fun checkUserDocument(username: String): LiveData<Int> {

        // A new holder for each call. It has no value until the coroutine posts the code.
        val checkUserDocumentResult = MutableLiveData<Int>()

        viewModelScope.launch(Dispatchers.IO) {

            // Returns a pair of a status code and a payload. Only code 203 is acted on here.
            val checkIfUserCreatedResult = checkIfUserCreated(username)

            // 203: the user document exists and carries the saved configurations
            if(checkIfUserCreatedResult.first == 203) {

                // The cast relies on the payload being a non-null UserConfigurations whenever the
                // code is 203.
                val userConfigurations = checkIfUserCreatedResult.second!! as UserConfigurations

                // The row always uses id 1, with the cloud fields passed in constructor order.
                val userData = Userdata(
                    1,
                    userConfigurations.points,
                    userConfigurations.level,
                    userConfigurations.profileIcon,
                    userConfigurations.profileIconLink,
                    userConfigurations.currentTopic,
                    userConfigurations.currentTopicAbbreviation,
                    userConfigurations.challengeIcons,
                    userConfigurations.username
                )

                val milestones: List<Milestone> = userConfigurations.milestones

                // Runs in its own child coroutine, so the preference writes below do not wait for
                // it, and the code may be posted before it finishes.
                viewModelScope.launch(Dispatchers.IO) {
                    UserDataInserter(this@LoginViewModel, userData, null).invokeSuspend(Unit)
                }

                // The saved cloud settings overwrite the local preference values.
                PreferenceStore.instance.setBoolean(Preferences.Notifications, userConfigurations.notifications)

                PreferenceStore.instance.setBoolean(Preferences.ReviewMode, userConfigurations.reviewMode)

                PreferenceStore.instance.setBoolean(Preferences.ShowFront, userConfigurations.showFront)

                PreferenceStore.instance.setBoolean(Preferences.ResetQuizProgress, userConfigurations.resetQuizProgress)


                // Also launched separately, so it is not ordered against the profile insert above.
                viewModelScope.launch(Dispatchers.IO) {
                    MilestonesInserter(this@LoginViewModel, milestones, null).invokeSuspend(Unit)
                }



            }
            // Posted for every code, not only 203, so the sheet can branch on the raw value.
            // postValue is needed because this runs off the main thread.
            checkUserDocumentResult.postValue(checkIfUserCreatedResult.first)

        }
        return checkUserDocumentResult
    }
}
