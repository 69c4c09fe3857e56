/*
 * Claims a milestone when its row's button is tapped. The adapter's onClaim function receives the
 * milestone that was fixed at bind time, and then the row's claim button is hidden.
 */
package app.flashcards.adapter;

import android.view.View;
import android.widget.Button;

import com.ralrotec.ralrotec.entity.Milestone;

public final class MilestoneClickListener implements View.OnClickListener {

    public final MilestoneAdapter adapter;
    public final Milestone milestone;
    public final MilestoneAdapter.MilestoneViewHolder holder;

    public MilestoneClickListener(MilestoneAdapter milestoneAdapter, Milestone milestone, MilestoneAdapter.MilestoneViewHolder milestoneViewHolder) {
        this.adapter = milestoneAdapter;
        this.milestone = milestone;
        this.holder = milestoneViewHolder;
    }

    @Override
    public final void onClick(View it) {
        adapter.onClaim.invoke(milestone);
        Button button = this.holder.getView().itemMilestoneClaimBtn;
        button.setVisibility(View.GONE);
    }

}
