/*
 * Checks the DailyChange broadcast in two ways: by sending it directly and seeing which
 * preferences it changes, and by launching MainActivity and checking the repeating alarm set for
 * it.
 */
package com.ralrotec.ralrotec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralrotec.ralrotec.enums.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class DailyChangeTest {

    @Test
    public void eachDayResetsTheQuizDayAndCountsADayWithoutBackup() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.init(app);
        PreferenceStore store = PreferenceStore.instance;
        store.setBoolean(Preferences.RewardClaimed, true);
        store.setInt(Preferences.BackupReminder, 5);
        store.setInt(Preferences.UserMode, 2);

        // An explicit intent delivers the broadcast to DailyChange; idling the main looper runs it
        // before the preferences are read.
        app.sendBroadcast(new Intent(app, DailyChange.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(store.getBoolean(Preferences.ResetQuizProgress));
        assertFalse(store.getBoolean(Preferences.RewardClaimed));
        // BackupReminder goes up by one, from 5 to 6, while UserMode is left at 2.
        assertEquals(6, store.getInt(Preferences.BackupReminder));
        assertEquals(2, store.getInt(Preferences.UserMode));
    }

    @Test
    public void mainActivitySchedulesItEveryDayAtEight() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the database singleton makes the activity open its own database instead of one
        // held from an earlier test.
        com.ralrotec.ralrotec.database.AppDatabase.instance = null;
        PreferenceStore.init(app);
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        org.robolectric.Robolectric.buildActivity(com.ralrotec.ralrotec.MainActivity.class).setup();

        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(android.app.AlarmManager.class)).getNextScheduledAlarm();
        java.util.Calendar at = java.util.Calendar.getInstance();
        // The trigger time is read in the default time zone and must be 08:00, repeating once a
        // day.
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(java.util.Calendar.MINUTE));
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(DailyChange.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // its PendingIntent has no mutability flag, which Android 12+ refuses to apps that target SDK 31 or later
        assertTrue(app.getApplicationInfo().targetSdkVersion <= 30);
    }
}
