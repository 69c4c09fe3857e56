/*
 * Gives typed access to a milestone item's claim button and to its description, name and points
 * texts. It declares no variables or setters, so its users fill the views and wire the button
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

// item_milestone: the claim button, the description, the name and the points of a milestone
public abstract class MilestoneCardBinding extends ViewDataBinding {
    public final MaterialButton itemMilestoneClaimBtn;
    public final TextView itemMilestoneDescription;
    public final TextView milestoneName;
    public final TextView milestonePoints;

    /**
     * The three TextViews must arrive in description, name and points order; swapped ones would
     * still compile.
     */
    public MilestoneCardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton itemMilestoneClaimBtn, TextView itemMilestoneDescription,
            TextView milestoneName, TextView milestonePoints) {
        super(bindingComponent, root, localFieldCount);
        this.itemMilestoneClaimBtn = itemMilestoneClaimBtn;
        this.itemMilestoneDescription = itemMilestoneDescription;
        this.milestoneName = milestoneName;
        this.milestonePoints = milestonePoints;
    }
}
