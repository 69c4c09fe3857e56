/*
 * Binds the main screen layout. mapBindings collects the root, the included notification banner's
 * binding and the bottom navigation bar into a three-slot array, and the private constructor casts
 * the slots and hands them to the base class. No variables are bound here, so each rebind only
 * forwards work to the banner binding. invalidateAll, hasPendingBindings and executeBindings each
 * cover the banner too, keeping its state in step with this binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrotec.ralrotec.R;

public class MainActivityBinding extends MainActivityBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Three slots match the count passed to mapBindings; the include sits inside the view in slot
    // 0 and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"layout_notification"}, new int[]{1}, new int[]{R.layout.layout_notification});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomNavView, 2);
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (BottomNavigationView) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (NotificationBinding) bindings[1]
      );
    this.mainLayout.setTag(null);
    // link the included notification layout to this binding
    ViewDataBinding notificationBinding = this.notificationLayout;
    if (notificationBinding != null) {
        // Registers the banner as a child binding of this one before the first rebind is
        // requested.
        setContainedBinding(notificationBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    notificationLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work whenever the banner has some, even when this binding's own flags are
    // clear.
    if (notificationLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(notificationLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
