/*
 * Fragment that lists categories. It gets a CategoriesViewModel, creates a CategoryAdapter that
 * reports picks back through ResultCallback, and observes the user data and the category list. A
 * picked category is passed on by navigating to the card list with it as an argument.
 */
package com.ralrotec.ralrotec.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.flashcards.adapter.CategoryAdapter;
import app.quiz.nav.CategoryListObserver;
import app.quiz.nav.CategoryUserObserver;
import app.ui.binding.ContentListBindingImpl;
import app.ui.callbacks.ResultCallback;
import app.viewmodel.CategoriesViewModel;

import com.ralrotec.ralrotec.R;

/** The categories of the current topic; a category opens its cards in the card list. */
public final class CategoryListFragment extends Fragment implements ResultCallback {

    public CategoriesViewModel viewModel;
    public ContentListBindingImpl binding;
    public CategoryAdapter adapter;

    /**
     * Static access for the observer classes that receive this fragment.
     */
    public static ContentListBindingImpl getBinding(CategoryListFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        // This fragment is passed as the callback, so the adapter's result reaches onResult.
        adapter = new CategoryAdapter(this);

        viewModel.userdata.observe(getViewLifecycleOwner(), new CategoryUserObserver<>(this));
        // Registered with the view lifecycle, so updates stop when the view is destroyed.
        viewModel.categories.observe(getViewLifecycleOwner(), new CategoryListObserver<>(this));
    }

    @Override
    public void onResult(String category) {
        // the card list reads its "category" argument
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        // findNavController needs this fragment to be hosted under a NavHostFragment; otherwise it
        // throws IllegalStateException.
        NavHostFragment.findNavController(this).navigate(R.id.cardListFragment, bundle);
    }
}
