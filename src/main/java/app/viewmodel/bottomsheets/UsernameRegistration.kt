package app.viewmodel.bottomsheets

import androidx.lifecycle.MutableLiveData
import app.database.firebase.registerUsernameAndCreateUserFirebase
import app.util.PreferenceStore
import com.google.firebase.auth.FirebaseUser
import com.ralrotec.ralrotec.entity.Userdata

class UsernameRegistration (
    val viewModel: RegisterViewModel,
    val userdata: Userdata,
    val user: FirebaseUser,
    val result: MutableLiveData<Int>
) {

    suspend operator fun invoke() {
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
