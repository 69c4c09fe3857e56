package com.ralrotec.ralrotec.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrotec.ralrotec.enums.Preferences;

import app.util.PreferenceStore;

/**
 * Runs every day at 08:00 (MainActivity schedules it): a new day of quizzes starts (the quiz tab
 * resets its progress and the daily reward can be claimed again) and the backup reminder counts
 * one more day without a backup.
 */
public final class DailyChange extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        PreferenceStore.init(context);
        final PreferenceStore store = PreferenceStore.instance;
        store.setBoolean(Preferences.ResetQuizProgress, true);
        store.setBoolean(Preferences.RewardClaimed, false);
        store.setInt(Preferences.BackupReminder, store.getInt(Preferences.BackupReminder) + 1);
    }
}
