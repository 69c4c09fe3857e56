/*
 * Shows the observed paged list of milestones. A null or empty list shows a short toast. In every
 * case the list is submitted to the fragment's adapter, the progress bar is hidden and the adapter
 * is attached to the recycler.
 */
package app.quiz.nav;

import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.flashcards.adapter.MilestoneAdapter;
import app.ui.binding.ProgressRecyclerBinding;

import com.ralrotec.ralrotec.ui.MilestoneFragment;

import androidx.lifecycle.Observer;
import n0.p.b.j;

public final class MilestoneListObserver<T> implements Observer {
    public final MilestoneFragment fragment;

    public MilestoneListObserver(MilestoneFragment milestoneFragment) {
        this.fragment = milestoneFragment;
    }

    @Override
    public void onChanged(Object obj) {
        androidx.paging.PagedList milestones = (androidx.paging.PagedList) obj;
        boolean z;
        if (milestones == null || milestones.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Toast.makeText(this.fragment.requireContext(), "No milestones", Toast.LENGTH_SHORT).show();
        }
        MilestoneAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            j.k("milestoneAdapter");
            throw null;
        }
        // Submitted even when null or empty, so the adapter's previous content is replaced rather
        // than left on screen.
        adapter.submitList(milestones);
        ProgressRecyclerBinding binding = this.fragment.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressBar;
        j.d(progressBar, "binding.milestoneProgressbar");
        // GONE rather than INVISIBLE, so the bar takes no layout space once data has arrived.
        progressBar.setVisibility(android.view.View.GONE);
        ProgressRecyclerBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            j.k("binding");
            throw null;
        }
        RecyclerView recyclerView = binding2.recycler;
        j.d(recyclerView, "binding.milestoneRecycler");
        MilestoneAdapter adapter2 = this.fragment.adapter;
        if (adapter2 != null) {
            // Runs on every emission and reassigns the same adapter instance to the recycler.
            recyclerView.setAdapter(adapter2);
            return;
        }
        j.k("milestoneAdapter");
        throw null;
    }
}
