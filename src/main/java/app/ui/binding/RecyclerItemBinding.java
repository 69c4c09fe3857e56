/*
 * Abstract binding holding a divider View and a RecyclerView. Its OnboardingItem field mModel is
 * never assigned in this class, and each concrete subclass must implement setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.onboarding.OnboardingItem;

public abstract class RecyclerItemBinding extends ViewDataBinding {
  public final View divider;

  public final RecyclerView recycler;

  public OnboardingItem mModel;

  public RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recycler = recycler;
  }

  public abstract void setModel(OnboardingItem model);
}
