/*
 * Copies the current topic of each new user data into the categories view model's topic LiveData.
 * The content progress bar is shown before this update and hidden after it.
 */
package app.quiz.nav;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.viewmodel.CategoriesViewModel;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.CategoryListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryUserObserver<T> implements Observer<Userdata> {
  public final CategoryListFragment fragment;

  public CategoryUserObserver(CategoryListFragment categoryListFragment) {
    this.fragment = categoryListFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Userdata userdata) {
    // userdata is used without a null check, so a null emission throws when its topic is read.
    Userdata it = userdata;
    ProgressBar progressBar = CategoryListFragment.getBinding(this.fragment).contentProgressbar;
    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.contentProgressbar");
    progressBar.setVisibility(android.view.View.VISIBLE);
    CategoriesViewModel viewModel = this.fragment.viewModel;
    // If the view model was never set, the call throws after the progress bar has already been
    // made visible, and the bar stays shown.
    if (viewModel != null) {
      viewModel.topic.setValue(it.getCurrentTopic());
      ProgressBar progressBar2 = CategoryListFragment.getBinding(this.fragment).contentProgressbar;
      Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.contentProgressbar");
      progressBar2.setVisibility(android.view.View.GONE);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }
}
