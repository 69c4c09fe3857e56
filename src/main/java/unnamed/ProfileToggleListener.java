/*
 * Copies a switch's checked state into both a ProfileFragment field and the static
 * PreferenceStore.instance. The kind, from 0 to 4, selects the setting. Each case sets the
 * fragment field first and then writes the same value under the matching Preferences key.
 */
package unnamed;

import android.widget.CompoundButton;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.ProfileFragment;

public final class ProfileToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object profile;
    /**
     * Fixed at construction, so one listener instance serves exactly one switch.
     */
    public final int kind;

    public ProfileToggleListener(int kind, Object profile) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ((ProfileFragment) this.profile).notificationsEnabled = isChecked;
                PreferenceStore.instance.setBoolean(Preferences.Notifications, isChecked);
                return;
            case 1:
                ((ProfileFragment) this.profile).showFront = isChecked;
                PreferenceStore.instance.setBoolean(Preferences.ShowFront, isChecked);
                return;
            case 2:
                ((ProfileFragment) this.profile).useTts = isChecked;
                // Kinds 2 and 4 write through putBoolean, while the other kinds use setBoolean.
                PreferenceStore.instance.putBoolean(Preferences.UseTTS, isChecked);
                return;
            case 3:
                ((ProfileFragment) this.profile).reviewMode = isChecked;
                PreferenceStore.instance.setBoolean(Preferences.ReviewMode, isChecked);
                return;
            case 4:
                ((ProfileFragment) this.profile).backupReminderEnabled = isChecked;
                PreferenceStore.instance.putBoolean(Preferences.BackupReminderEnabled, isChecked);
                return;
            default:
                // Any kind outside 0 to 4 throws a NullPointerException, and no field or
                // preference changes.
                throw null;
        }
    }
}
