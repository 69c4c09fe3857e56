/*
 * Holds a progress bar and a recycler view for a list screen that shows a loading indicator while
 * its content arrives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  // the names the category list's observers use
  public final RecyclerView recyclerview;
  public final ProgressBar contentProgressbar;

  public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, CoordinatorLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // recyclerview and contentProgressbar are second names for the same two widgets, so code using
    // either spelling touches the same views.
    this.recyclerview = recyclerView;
    this.contentProgressbar = progressBar;
  }
}
