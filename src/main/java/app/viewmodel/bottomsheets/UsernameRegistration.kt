/*
 * Registers a username and creates the user's Firebase record, posting the returned code to
 * result. invoke loads the stored configuration and replaces its milestones with those from the
 * repository. It copies the profile, topic, points, level and username fields from the given
 * userdata, then sends the configuration with the Firebase user. The class also implements
 * Function2 of scope and continuation, so Java callers can hand an instance to a coroutine
 * builder.
 */
package app.viewmodel.bottomsheets

import androidx.lifecycle.MutableLiveData
import app.database.firebase.registerUsernameAndCreateUserFirebase
import app.util.PreferenceStore
import com.google.firebase.auth.FirebaseUser
import com.ralrotec.ralrotec.entity.Userdata
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class UsernameRegistration (
    val viewModel: RegisterViewModel,
    val userdata: Userdata,
    val user: FirebaseUser,
    val result: MutableLiveData<Int>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Java launches the registration as a coroutine body: new UsernameRegistration(viewModel, userdata, user, result, null)
    constructor(viewModel: RegisterViewModel, userdata: Userdata, user: FirebaseUser, result: MutableLiveData<Int>, completion: Continuation<Unit>?) :
        this(viewModel, userdata, user, result)

    /**
     * Starts the suspend invoke on the caller's continuation. It returns the suspension marker if
     * the work suspends, or the finished result if not.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        // Milestones are always taken from the repository here, whatever the stored configuration
        // held.
        val milestones = viewModel.milestoneRepository.getMilestones()
        val config = PreferenceStore.instance.loadUserConfigurations()

        config.milestones = milestones
        config.challengeIcons = userdata.challengeIcons
        config.currentTopic = userdata.currentTopic
        config.currentTopicAbbreviation = userdata.currentTopicAbbreviation
        config.profileIcon = userdata.profileIcon
        config.profileIconLink = userdata.profileIconLink
        config.points = userdata.points
        config.level = userdata.level
        config.username = userdata.username

        result.postValue(registerUsernameAndCreateUserFirebase(config, user))
    }

}
