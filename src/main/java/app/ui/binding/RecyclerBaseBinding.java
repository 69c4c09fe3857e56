/*
 * Abstract data-binding base whose constructor hands only the component, root view and local field
 * count to ViewDataBinding and stores neither RecyclerView argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public RecyclerBaseBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, RecyclerView secondRecyclerView) {
    super(component, root, localFieldCount);
  }
}
