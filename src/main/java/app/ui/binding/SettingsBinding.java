/*
 * Binds a user's profile icon and username into a settings screen and exposes about thirty other
 * settings views that are found by id only. setUserdata stores the Userdata, sets dirty bit 0x1
 * and requests a rebind. invalidateAll instead resets the flags to bit 0x2. executeBindings takes
 * and clears the flags under the object lock and, if either bit is set, reads the two strings and
 * pushes them to the avatar ImageView and the username TextView.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Userdata;

import app.util.ViewUtilsKt;

public class SettingsBinding extends SettingsBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids listed here fill slots 3 to 32 of the 33-slot array from mapBindings. Slots 0 to 2 are
    // the root, profile icon and username.
    sViewsWithIds.put(R.id.status, 3);
    sViewsWithIds.put(R.id.userinfoCard, 4);
    sViewsWithIds.put(R.id.userFlashcards, 5);
    sViewsWithIds.put(R.id.userPoints, 6);
    sViewsWithIds.put(R.id.userTopics, 7);
    sViewsWithIds.put(R.id.milestoneTxt, 8);
    sViewsWithIds.put(R.id.milestoneLine, 9);
    sViewsWithIds.put(R.id.showFrontTxt, 10);
    sViewsWithIds.put(R.id.showFrontSwitch, 11);
    sViewsWithIds.put(R.id.showFrontLine, 12);
    sViewsWithIds.put(R.id.reviewModeTxt, 13);
    sViewsWithIds.put(R.id.reviewModeSwitch, 14);
    sViewsWithIds.put(R.id.reviewModeLine, 15);
    sViewsWithIds.put(R.id.ttsModeTxt, 16);
    sViewsWithIds.put(R.id.ttsModeSwitch, 17);
    sViewsWithIds.put(R.id.ttsModeLine, 18);
    sViewsWithIds.put(R.id.showBackupRemindTxt, 19);
    sViewsWithIds.put(R.id.showBackupRemindSwitch, 20);
    sViewsWithIds.put(R.id.showBackupRemindLine, 21);
    sViewsWithIds.put(R.id.saveContentTxt, 22);
    sViewsWithIds.put(R.id.saveContentLine, 23);
    sViewsWithIds.put(R.id.loadContentTxt, 24);
    sViewsWithIds.put(R.id.loadContentLine, 25);
    sViewsWithIds.put(R.id.privacyTxt, 26);
    sViewsWithIds.put(R.id.privacyLineView, 27);
    sViewsWithIds.put(R.id.notificationsTxt, 28);
    sViewsWithIds.put(R.id.notificationsSwitch, 29);
    sViewsWithIds.put(R.id.notificationsLineView, 30);
    sViewsWithIds.put(R.id.profileLogin, 31);
    sViewsWithIds.put(R.id.profileSignOut, 32);
  }
  public final FrameLayout rootLayout;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only bindings[1] and bindings[2] are written by this class. The switches, buttons, texts and
    // divider views are passed through for code using the parent type. The 0 means no observable
    // fields are watched.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (View) bindings[25]
      , (TextView) bindings[24]
      , (View) bindings[9]
      , (TextView) bindings[8]
      , (View) bindings[30]
      , (SwitchMaterial) bindings[29]
      , (TextView) bindings[28]
      , (View) bindings[27]
      , (TextView) bindings[26]
      , (MaterialButton) bindings[31]
      , (MaterialButton) bindings[32]
      , (View) bindings[15]
      , (SwitchMaterial) bindings[14]
      , (TextView) bindings[13]
      , (View) bindings[23]
      , (TextView) bindings[22]
      , (View) bindings[21]
      , (SwitchMaterial) bindings[20]
      , (TextView) bindings[19]
      , (View) bindings[12]
      , (SwitchMaterial) bindings[11]
      , (TextView) bindings[10]
      , (TextView) bindings[3]
      , (View) bindings[18]
      , (SwitchMaterial) bindings[17]
      , (TextView) bindings[16]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (MaterialCardView) bindings[4]
      , (TextView) bindings[2]
      );
    // Only the root and the two bound views have their tags cleared, matching the three slots the
    // layout tags.
    this.profileIcon.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.username.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 0x2 passes the 0x3 test in executeBindings, so both views
        // are rewritten on the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setUserdata(Userdata Userdata) {
    // The reference is stored outside the lock; only the flag update is guarded, so the next pass
    // binds whichever Userdata was set last.
    this.mUserdata = Userdata;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the same lock lets a setter that runs during binding schedule another pass
      // rather than have its bit wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userdataUsername = null;
    java.lang.String userdataProfileIcon = null;
    com.ralrotec.ralrotec.entity.Userdata userdata = mUserdata;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null Userdata leaves both strings null, so the username is cleared and
        // loadAvatarByName receives null.
        if (userdata != null) {
            // read userdata.profileIcon
            userdataProfileIcon = userdata.getProfileIcon();
            // read userdata.username
            userdataUsername = userdata.getUsername();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtilsKt.loadAvatarByName(this.profileIcon, userdataProfileIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userdataUsername);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userdata
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            // Other ids return false and change nothing.
            setUserdata((Userdata) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered with the parent, so no field change ever calls for a rebind
        // here.
        return false;
    }
}
