/*
 * Holds a title, three switches and five labels for a settings panel, and exposes five of them
 * again under privacy-specific names. Subclasses implement setToggled to bind a single boolean.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ToggleSettingsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final SwitchMaterial firstSwitch;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final SwitchMaterial secondSwitch;

  public final SwitchMaterial thirdSwitch;

  // the same views under the names PrivacyFragment reads
  public final TextView analyticsEnabledMessage;
  public final TextView crashlyticsEnabledMessage;
  public final SwitchMaterial googleAnalyticsSwitch;
  public final SwitchMaterial crashAnalyticsSwitch;
  public final SwitchMaterial onlineSyncSwitch;

  /**
   * Argument order matters: secondSwitch, not firstSwitch, becomes googleAnalyticsSwitch, so
   * passing switches in another order changes which alias reaches which widget.
   */
  public ToggleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SwitchMaterial firstSwitch, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, SwitchMaterial secondSwitch,
      SwitchMaterial thirdSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstSwitch = firstSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    // Alias mapping: analyticsEnabledMessage is titleText, crashlyticsEnabledMessage is
    // firstLabel, googleAnalyticsSwitch is secondSwitch, crashAnalyticsSwitch is firstSwitch and
    // onlineSyncSwitch is thirdSwitch; each pair is one widget, so a listener or text set under
    // one name applies under the other.
    this.analyticsEnabledMessage = titleText;
    this.crashlyticsEnabledMessage = firstLabel;
    this.googleAnalyticsSwitch = secondSwitch;
    this.crashAnalyticsSwitch = firstSwitch;
    this.onlineSyncSwitch = thirdSwitch;
  }
  public abstract void setToggled(boolean Toggled);
}
