/*
 * Marks one challenge icon as earned. It sets the character at iconIndex in the stored
 * challengeIcons string to '1' and saves the userdata locally. It then clears the CommunityFounder
 * preference and writes the new string to Firebase when a user is signed in.
 */
package app.viewmodel.bottomsheets

import android.util.Log
import app.database.firebase.updateUserField
import app.util.PreferenceStore
import com.ralrotec.ralrotec.enums.Preferences

class InsertChallengeIcon(
    val viewModel: AuthViewModel,
    val iconIndex: Int
) {

    suspend operator fun invoke() {
        val userdata = viewModel.userdataRepository.getUserdata()
        // Does nothing when no userdata is stored.
        if (userdata != null) {
            val sb = StringBuilder(userdata.challengeIcons)
            Log.d("ChallengeIcons", "Before: $sb")
            // iconIndex must lie inside the string, or setCharAt throws.
            sb.setCharAt(iconIndex,'1')
            Log.d("ChallengeIcons", "After: $sb")
            userdata.challengeIcons = sb.toString()
            viewModel.userdataRepository.updateUserdata(userdata)
            with(PreferenceStore.instance) {
                putString(Preferences.CommunityFounder, "")
            }
            viewModel.currentUser?.let {
                updateUserField(it.uid, "challengeIcons", sb.toString())
            }
        }
    }

}
