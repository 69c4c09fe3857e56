/*
 * Builds the stored user configuration from the local milestones and the given user data. It then
 * registers the username with Firebase and posts the returned code to result.
 */
package app.viewmodel.bottomsheets

import androidx.lifecycle.MutableLiveData
import app.database.firebase.registerUsernameAndCreateUserFirebase
import app.util.PreferenceStore
import com.google.firebase.auth.FirebaseUser
import com.ralrotec.ralrotec.entity.Userdata

suspend fun UserRegistrationJob(
    milestoneSource: LoginUsernameViewModel,
    userData: Userdata,
    firebaseUser: FirebaseUser,
    result: MutableLiveData<Int>
) {
    // Milestones come from the view model's repository, not from userData.
    val milestones = milestoneSource.milestoneRepository.getMilestones()

    val userConfigurations = PreferenceStore.instance.loadUserConfigurations()

    // The loaded configuration keeps its other fields. Only these fields are overwritten before
    // registration.
    userConfigurations.milestones = milestones
    userConfigurations.challengeIcons = userData.challengeIcons 
    userConfigurations.currentTopic = userData.currentTopic 
    userConfigurations.currentTopicAbbreviation = userData.currentTopicAbbreviation 
    userConfigurations.profileIcon = userData.profileIcon 
    userConfigurations.profileIconLink = userData.profileIconLink 
    userConfigurations.points = userData.points 
    userConfigurations.level = userData.level 
    userConfigurations.username = userData.username
    result.postValue(registerUsernameAndCreateUserFirebase(userConfigurations, firebaseUser))
}
