/*
 * Handles a tap on the level-up button for the userdata object captured when the button was bound.
 * Once the points reach the captured threshold, it shows a dialog with the level and points from
 * before the level-up. It then deducts the threshold and raises the level by one on that same
 * object. Finally it saves the object through the view model on the IO dispatcher and records the
 * change in the shared preference store.
 */
package app.quiz.nav;

import android.view.View;

import app.account.ui.LevelUpDialog;
import app.util.PreferenceStore;
import app.viewmodel.HomeUpdateUserdataCoroutine;
import app.viewmodel.HomeViewModel;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.HomeFragment;

public final class LevelUpClickListener implements View.OnClickListener {
    public final Userdata userdata;
    public final int threshold;
    public final HomeUserdataObserver parent;

    @Override
    public final void onClick(View it) {
        // Checked again on click against the values captured at binding time.
        if (userdata.getPoints() >= threshold) {
            int level = userdata.getLevel();
            int points = userdata.getPoints();
            LevelUpDialog levelUpDialog = new LevelUpDialog();
            // The dialog gets the values before the update below.
            levelUpDialog.level = level;
            levelUpDialog.points = points;
            levelUpDialog.show(parent.fragment.getParentFragmentManager(), "ConfirmationDialog");
            // Surplus points carry over: 350 points at level 4 with a threshold of 300 become 50
            // points at level 5, while the dialog shows 4 and 350.
            userdata.setPoints(userdata.getPoints() - threshold);
            userdata.setLevel(userdata.getLevel() + 1);
            HomeViewModel viewModel = HomeFragment.getViewModel(parent.fragment);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeUpdateUserdataCoroutine(viewModel, userdata, null));
            PreferenceStore preferenceStore = PreferenceStore.instance;
            // Increments a change counter by one and sets the ChangedUserdata flag, both in the
            // single shared preference store instance.
            preferenceStore.incrementFirebaseChangeCount(1);
            preferenceStore.setBoolean(Preferences.ChangedUserdata, true);
        }
    }

    public LevelUpClickListener(Userdata userdata, int threshold, HomeUserdataObserver parent) {
        this.userdata = userdata;
        this.threshold = threshold;
        this.parent = parent;
    }
}
