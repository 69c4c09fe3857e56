/*
 * Holds the main screen's bottom navigation bar, its root constraint layout and the binding of the
 * included notification banner. The banner binding is exposed under two field names that refer to
 * one object, so readers may use either.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavView;

  public final ConstraintLayout mainLayout;

  public final NotificationBinding notificationLayout;

  public MainActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, ConstraintLayout mainLayout,
      NotificationBinding notificationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.mainLayout = mainLayout;
    this.notificationLayout = notificationLayout;
    // Same object as notificationLayout, so anything done through either name acts on one banner
    // binding.
    this.mainNotificationLayout = notificationLayout;
  }

  // MainActivity reads the banner under this name
  public final NotificationBinding mainNotificationLayout;
}
