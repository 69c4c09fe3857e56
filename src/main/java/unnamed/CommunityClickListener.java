/*
 * Sends the community screen's two button kinds either to the create-post destination or to a
 * sign-in sheet.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.account.ui.LoginSheet;
import app.community.callbacks.CommunityCreatePostFragmentArgs;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.community.CommunityFragment;

// The community screen's buttons: 0 = the add FAB opens the create-post screen with the user's data, 1 = register (the sign-in sheet)
public final class CommunityClickListener implements View.OnClickListener {
    public final int id;
    public final CommunityFragment fragment;

    public CommunityClickListener(int id, CommunityFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every id other than 0 opens the sign-in sheet.
        if (this.id == 0) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.communityCreatePostFragment,
                    new CommunityCreatePostFragmentArgs(this.fragment.userdata).toBundle());
            return;
        }
        LoginSheet sheet = new LoginSheet();
        sheet.setPresenter(this.fragment);
        sheet.show(this.fragment.getParentFragmentManager(), "Login");
    }
}
