/*
 * Shows milestones in a list. onCreateView inflates the data-bound layout. onActivityCreated then
 * gets a MilestoneViewModel, adds vertical dividers to the recycler, builds a MilestoneAdapter
 * around a claim action holding this fragment, and observes the milestone list and the user data.
 * The observers also receive the fragment, whose public adapter, binding and userData fields are
 * the state they can share.
 */
package com.ralrotec.ralrotec.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.quiz.nav.MilestoneClaimAction;
import app.quiz.nav.MilestoneListObserver;
import app.quiz.nav.MilestoneUserdataObserver;
import app.flashcards.adapter.MilestoneAdapter;
import app.ui.binding.ProgressRecyclerBinding;
import app.util.ViewUtilsKt;
import app.viewmodel.MilestoneViewModel;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Userdata;

public final class MilestoneFragment extends Fragment {

    /**
     * The static initializer below fixes this constant at zero.
     */
    public static final int DEFAULT_VALUE;

    public MilestoneViewModel viewModel;
    public ProgressRecyclerBinding binding;
    public MilestoneAdapter adapter;
    public Userdata userData;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.milestone_fragment, container, false);

        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(MilestoneViewModel.class);

        DividerItemDecoration itemDecor = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        binding.recycler.addItemDecoration(itemDecor);
        // The claim action is given this fragment, so handling a claim can reach the fragment's
        // view model and fields.
        adapter = new MilestoneAdapter(new MilestoneClaimAction(this));

        // Both observers follow the view lifecycle and stop when the view is destroyed.
        viewModel.milestonesLiveData.observe(getViewLifecycleOwner(), new MilestoneListObserver<>(this));
        viewModel.userdataLiveData.observe(getViewLifecycleOwner(), new MilestoneUserdataObserver<>(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        ViewUtilsKt.logScreenView(getContext(), "MilestoneFragment");
    }
}
