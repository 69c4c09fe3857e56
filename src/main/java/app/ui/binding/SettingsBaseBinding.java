/*
 * Declares the view handles for a settings and profile screen: a profile icon, login and sign-out
 * buttons, user statistic texts, a status text, and setting rows that each pair a plain View with
 * a switch or a text view. Subclasses bind a Userdata object through setUserdata and hold it in
 * mUserdata.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralrotec.ralrotec.entity.Userdata;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  /**
   * Fields are final, so each handle is fixed at construction to the view the subclass passed in.
   */
  public final ImageView profileIcon;

  public final View loadContentLine;

  public final TextView loadContentTxt;

  public final View milestoneLine;

  public final TextView milestoneTxt;

  public final View notificationsLine;

  public final SwitchMaterial notificationsSwitch;

  public final View privacyLine;

  public final TextView privacyTxt;

  public final MaterialButton profileLogin;

  public final MaterialButton profileSignOut;

  public final View reviewModeLine;

  public final SwitchMaterial reviewModeSwitch;

  public final View saveContentLine;

  public final TextView saveContentTxt;

  public final View showBackupRemindLine;

  public final SwitchMaterial showBackupRemindSwitch;

  public final View showFrontLine;

  public final SwitchMaterial showFrontSwitch;

  public final TextView statusText;

  public final View ttsModeLine;

  public final SwitchMaterial ttsModeSwitch;

  public final TextView userFlashcards;

  public final TextView userPoints;

  public final TextView userTopics;

  public final TextView username;

  /**
   * Null until assigned; it is set through the abstract setUserdata that subclasses implement.
   */
  public Userdata mUserdata;

  // statusText under the name ProfileFragment reads
  public final TextView status;

  /**
   * Many parameters share a type, so a swapped argument in a subclass call still compiles but
   * attaches the wrong view; this order and the subclass's argument list must change together.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileIcon, View loadContentLine, TextView loadContentTxt, View milestoneLine,
      TextView milestoneTxt, View notificationsLine, SwitchMaterial notificationsSwitch,
      TextView notificationsTxt, View privacyLine, TextView privacyTxt, MaterialButton profileLogin,
      MaterialButton profileSignOut, View reviewModeLine, SwitchMaterial reviewModeSwitch,
      TextView reviewModeTxt, View saveContentLine, TextView saveContentTxt,
      View showBackupRemindLine, SwitchMaterial showBackupRemindSwitch,
      TextView showBackupRemindTxt, View showFrontLine, SwitchMaterial showFrontSwitch,
      TextView showFrontTxt, TextView statusText, View ttsModeLine, SwitchMaterial ttsModeSwitch,
      TextView ttsModeTxt, TextView userFlashcards, TextView userPoints, TextView userTopics,
      MaterialCardView userinfoCard, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileIcon = profileIcon;
    this.loadContentLine = loadContentLine;
    this.loadContentTxt = loadContentTxt;
    this.milestoneLine = milestoneLine;
    this.milestoneTxt = milestoneTxt;
    this.notificationsLine = notificationsLine;
    this.notificationsSwitch = notificationsSwitch;
    this.privacyLine = privacyLine;
    this.privacyTxt = privacyTxt;
    this.profileLogin = profileLogin;
    this.profileSignOut = profileSignOut;
    this.reviewModeLine = reviewModeLine;
    this.reviewModeSwitch = reviewModeSwitch;
    this.saveContentLine = saveContentLine;
    this.saveContentTxt = saveContentTxt;
    this.showBackupRemindLine = showBackupRemindLine;
    this.showBackupRemindSwitch = showBackupRemindSwitch;
    this.showFrontLine = showFrontLine;
    this.showFrontSwitch = showFrontSwitch;
    this.statusText = statusText;
    this.ttsModeLine = ttsModeLine;
    this.ttsModeSwitch = ttsModeSwitch;
    this.userFlashcards = userFlashcards;
    this.userPoints = userPoints;
    this.userTopics = userTopics;
    this.username = username;
    // status is the same TextView as statusText, so text set through one shows through the other.
    this.status = statusText;
  }
  /**
   * Each subclass decides how the given Userdata reaches mUserdata and the views.
   */
  public abstract void setUserdata(Userdata Userdata);
}
