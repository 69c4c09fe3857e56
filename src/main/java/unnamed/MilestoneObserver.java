/*
 * Observes milestone values for a HomeFragment and pushes each non-null milestone's amount into
 * the fragment's binding, then unlocks that milestone. Id 0 fills the first milestone slot and
 * passes true to unlockMilestone. Id 1 fills the second slot and passes false. Null values are
 * ignored, and any other id throws.
 */
package unnamed;

import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.ui.HomeFragment;

public final class MilestoneObserver<T> implements androidx.lifecycle.Observer {
    public final int id;

    public final Object owner;

    public MilestoneObserver(int i, Object owner) {
        this.id = i;
        this.owner = owner;
    }

    @Override // k0.q.e0
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i == 0) {
            Milestone milestone = (Milestone) obj;
            // A null emission leaves both the binding and the unlock state untouched. The amount
            // is boxed with Integer.valueOf before it is set.
            if (milestone != null) {
                HomeFragment.getBinding((HomeFragment) this.owner).setFirstMilestoneAmount(Integer.valueOf(milestone.getAmount()));
                HomeFragment.unlockMilestone((HomeFragment) this.owner, milestone, true);
            }
        } else if (i == 1) {
            Milestone milestone = (Milestone) obj;
            if (milestone != null) {
                HomeFragment.getBinding((HomeFragment) this.owner).setSecondMilestoneAmount(Integer.valueOf(milestone.getAmount()));
                HomeFragment.unlockMilestone((HomeFragment) this.owner, milestone, false);
            }
        } else {
            throw null;
        }
    }
}
