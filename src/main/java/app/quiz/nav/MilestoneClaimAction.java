/*
 * Claims a milestone when invoked as a one-argument Kotlin function. It marks the milestone
 * claimed, launches a save of it through the milestone view model, adds its points to the
 * fragment's user data and launches a save of that too. Both saves run in the view model's scope
 * on the IO dispatcher. The method then sets the changed-milestones flag and calls increment(1) on
 * the preference store.
 */
package app.quiz.nav;

import app.util.PreferenceStore;
import app.viewmodel.MilestoneUpdateMilestoneCoroutine;
import app.viewmodel.MilestoneUpdateUserdataCoroutine;
import app.viewmodel.MilestoneViewModel;

import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.MilestoneFragment;

import n0.p.b.j;

public final class MilestoneClaimAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MilestoneFragment fragment;

    public MilestoneClaimAction(MilestoneFragment milestoneFragment) {
        super(1);
        this.fragment = milestoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Milestone milestone = (Milestone) obj;
        j.e(milestone, "milestone");
        MilestoneFragment milestoneFragment = this.fragment;
        try {
            // The claimed mark is set before the save is launched, so the coroutine receives a
            // milestone that is already claimed.
            milestone.setClaimed(true);
            MilestoneViewModel viewModel = milestoneFragment.viewModel;
            if (viewModel == null) {
                j.k("viewModel");
                throw null;
            }
            Userdata userdata = milestoneFragment.userData;
            if (userdata == null) {
                j.k("userdata");
                throw null;
            }
            j.e(milestone, "milestone");
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new MilestoneUpdateMilestoneCoroutine(viewModel, milestone, null));
            // Points are added in memory on the fragment's user data object. For example, 120
            // points plus a 30-point milestone gives 150, which the second coroutine then saves.
            userdata.setPoints(userdata.getPoints() + milestone.getPoints());
            MilestoneViewModel viewModel2 = milestoneFragment.viewModel;
            if (viewModel2 == null) {
                j.k("viewModel");
                throw null;
            }
            Userdata userdata2 = milestoneFragment.userData;
            if (userdata2 == null) {
                j.k("userdata");
                throw null;
            }
            j.e(userdata2, "userdata");
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new MilestoneUpdateUserdataCoroutine(viewModel2, userdata2, null));
            PreferenceStore preferenceStore = PreferenceStore.instance;
            preferenceStore.setFlag(Preferences.ChangedMilestones, true);
            preferenceStore.increment(1);
        } catch (Exception e) {
            // errors while claiming undo the claimed mark and are logged
            milestone.setClaimed(false);
            // Only exceptions thrown on this call path are caught. Errors inside the launched
            // coroutines surface in their own jobs, not here.
            android.util.Log.e("MilestoneClaimAction", "Claiming milestone failed", e);
        }
        // Returns Unit, as the Kotlin function type expects.
        return kotlin.Unit.INSTANCE;
    }
}
