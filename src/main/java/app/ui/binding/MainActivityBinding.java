package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrotec.ralrotec.R;

public class MainActivityBinding extends MainActivityBaseBinding {
  public static final ViewDataBinding.c sIncludes;
  static {
    sIncludes = new ViewDataBinding.c(3);
    sIncludes.a(0, new String[]{"layout_notification"}, new int[]{1}, new int[]{R.layout.layout_notification});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomNavView, 2);
  }

  public MainActivityBinding(k0.l.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainActivityBinding(k0.l.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (BottomNavigationView) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (NotificationBinding) bindings[1]
      );
    this.mainLayout.setTag(null);
    // link the included notification layout to this binding
    ViewDataBinding notificationBinding = this.notificationLayout;
    if (notificationBinding != null) {
        notificationBinding.i = this;
    }
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public void h() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    notificationLayout.h();
    m();
  }

  @Override
  public boolean g() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (notificationLayout.g()) {
        return true;
    }
    return false;
  }


  @Override
  public void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    notificationLayout.c();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
