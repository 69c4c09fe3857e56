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

    public static final int DEFAULT_VALUE;

    public MilestoneViewModel viewModel;
    public ProgressRecyclerBinding binding;
    public MilestoneAdapter adapter;
    public Userdata userData;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View j0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.milestone_fragment, container, false);

        View view = binding.c;
        return view;
    }

    @Override
    public void Z(Bundle savedInstanceState) {
        super.Z(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(MilestoneViewModel.class);

        DividerItemDecoration itemDecor = new DividerItemDecoration(L0(), DividerItemDecoration.VERTICAL);
        binding.recycler.g(itemDecor);
        adapter = new MilestoneAdapter(new MilestoneClaimAction(this));

        viewModel.milestonesLiveData.f(U(), new MilestoneListObserver<>(this));
        viewModel.userdataLiveData.f(U(), new MilestoneUserdataObserver<>(this));
    }

    @Override
    public void z0() {
        super.z0();

        ViewUtilsKt.logScreenView(E(), "MilestoneFragment");
    }
}
