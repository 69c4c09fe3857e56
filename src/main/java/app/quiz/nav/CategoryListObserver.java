/*
 * Puts each paged list of categories from a LiveData into the category list fragment's adapter. It
 * then attaches that adapter to the fragment's RecyclerView and hides the content progress bar
 * once data has arrived. The fragment's adapter must be set before the first emission, otherwise
 * the call throws.
 */
package app.quiz.nav;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.flashcards.adapter.CategoryAdapter;

import com.ralrotec.ralrotec.ui.CategoryListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListObserver<T> implements Observer<PagedList> {
  public final CategoryListFragment fragment;

  public CategoryListObserver(CategoryListFragment categoryListFragment) {
    this.fragment = categoryListFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(PagedList pagedList) {
    PagedListAdapter pagedListAdapter = this.fragment.adapter;
    if (pagedListAdapter != null) {
      // submitList diffs the new paged list against the current one inside the adapter. The
      // RecyclerView is then given this same adapter on every emission.
      pagedListAdapter.submitList(pagedList);
      RecyclerView recyclerView = CategoryListFragment.getBinding(this.fragment).recyclerview;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerview");
      CategoryAdapter categoryAdapter = this.fragment.adapter;
      if (categoryAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      recyclerView.setAdapter(categoryAdapter);
      ProgressBar progressBar = CategoryListFragment.getBinding(this.fragment).contentProgressbar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.contentProgressbar");
      progressBar.setVisibility(android.view.View.GONE);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("adapter");
    throw null;
  }
}
