/*
 * Stores each non-null Userdata emission on the milestone fragment's userData field; a null
 * emission leaves the previously stored value in place, so the field keeps the last known user
 * data.
 */
package app.quiz.nav;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.MilestoneFragment;

import androidx.lifecycle.Observer;

public final class MilestoneUserdataObserver<T> implements Observer {
    public final MilestoneFragment fragment;

    public MilestoneUserdataObserver(MilestoneFragment milestoneFragment) {
        this.fragment = milestoneFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Userdata userdata = (Userdata) obj;
        if (userdata != null) {
            this.fragment.userData = userdata;
        }
    }
}
