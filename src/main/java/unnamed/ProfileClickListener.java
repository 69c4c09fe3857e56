/*
 * Handles clicks on the profile screen in one listener class whose id picks the action on the
 * owning ProfileFragment. Id 0 signs out of Firebase, stores the new user mode and swaps the
 * sign-out button for the login button. Ids 1, 3, 4 and 6 open a sheet or dialog, and ids 2 and 5
 * navigate to the privacy or milestone screens.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.account.ui.BackupBottomSheet;
import app.account.ui.BackupFragment;
import app.account.ui.LoginSheet;
import app.account.ui.ProfileIconChooserFragment;
import app.util.PreferenceStore;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                FirebaseAuth firebaseAuth = ((ProfileFragment) this.owner).auth;
                // The stored mode is written only when PreferenceStore.sharedPreferences has been
                // loaded; otherwise the sign-out still happens and only the label and buttons
                // change.
                firebaseAuth.signOut();
                SharedPreferences preferences = PreferenceStore.sharedPreferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("user_mode", 1);
                    editor.apply();
                    editor.apply();
                }
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                TextView textView = ProfileFragment.getBinding(profileFragment).status;
                // The status label is refreshed after the new mode is written, so it reflects the
                // signed-out state.
                profileFragment.showModeLabel(textView);
                Button signOutButton = ProfileFragment.getBinding((ProfileFragment) this.owner).profileSignOut;
                signOutButton.setVisibility(View.GONE);
                Button loginButton = ProfileFragment.getBinding((ProfileFragment) this.owner).profileLogin;
                loginButton.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                LoginSheet bottomSheet = new LoginSheet();
                // The profile fragment is passed to the login sheet as its presenter. The sheet is
                // shown with the parent fragment manager, while the backup and icon dialogs below
                // use the child manager.
                bottomSheet.setPresenter(profileFragment);
                bottomSheet.setStyle(0, R.style.DialogStyle);
                bottomSheet.show(((ProfileFragment) this.owner).getParentFragmentManager(), "LoginSheet");
                return;
            }
            case 2:
                // The navigation actions pass an empty Bundle and no NavOptions.
                androidx.navigation.fragment.NavHostFragment.findNavController((ProfileFragment) this.owner).navigate(R.id.action_profileFragment_to_privacyFragment, new Bundle(), null);
                return;
            case 3:
                new BackupBottomSheet().show(((ProfileFragment) this.owner).getChildFragmentManager(), "BackUp");
                return;
            case 4:
                new BackupFragment().show(((ProfileFragment) this.owner).getChildFragmentManager(), "LoadBackUp");
                return;
            case 5:
                androidx.navigation.fragment.NavHostFragment.findNavController((ProfileFragment) this.owner).navigate(R.id.action_profileFragment_to_milestoneFragment, new Bundle(), null);
                return;
            case 6:
                new ProfileIconChooserFragment().show(((ProfileFragment) this.owner).getChildFragmentManager(), "ProfileIcon");
                return;
            default:
                // Any id outside 0 to 6 throws a NullPointerException.
                throw null;
        }
    }

    public ProfileClickListener(int i, Object owner) {
        this.id = i;
        this.owner = owner;
    }
}
