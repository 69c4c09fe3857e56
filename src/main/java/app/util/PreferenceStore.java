/*
 * Keeps the app's settings as booleans, ints and strings in one Android SharedPreferences file,
 * mapping each Preferences enum value to a fixed key and a default. The file handle is a static
 * field shared by every instance and is opened only through init or obtainPreferences, so one of
 * those must run before any read or write; until then getters return false, 0 or an empty string
 * and setters return false or do nothing. Getters and setters come in pairs per value type, and
 * several of them hand the cases they do not list to another pair, such as getBoolean to getFlag
 * and getInt to getFlashcardInt. The remaining public methods are alternate names that forward to
 * these.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;
import com.ralrotec.ralrotec.enums.Preferences;

/**
 * No state is kept per instance, so any instance works on the same static preferences handle.
 */
public final class PreferenceStore {

    /**
     * Static and public, so the first obtainPreferences call sets it once per process and every
     * instance sees it; null means the file has not been opened yet.
     */
    public static SharedPreferences sharedPreferences;
    public static final PreferenceStore instance = new PreferenceStore();
    /**
     * Points at the same object as instance, so either name gives identical behavior.
     */
    public static final PreferenceStore INSTANCE = instance;

    /**
     * Returns the same object as the instance and INSTANCE fields.
     */
    public static PreferenceStore getInstance() {
        return instance;
    }

    /**
     * Must run before the first read or write; later calls keep the file that is already open.
     */
    public static void init(@NonNull final Context context) {
        instance.obtainPreferences(context);
    }

    /**
     * Opens the preferences file only while the static handle is null and returns the cached
     * handle afterwards, so a second call with a different Context still gets the first file.
     */
    public SharedPreferences obtainPreferences(@NonNull final Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("com.ralrotec.ralrotec.prefs", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * Builds a fresh UserConfigurations from five stored flags read through getBoolean, so unset
     * values come back with their defaults: ShowFront true, the other four false. If init has not
     * run, all five are false, including ShowFront.
     */
    public UserConfigurations loadUserConfigurations() {
        final UserConfigurations userConfigurations = new UserConfigurations();
        userConfigurations.setNotifications(getBoolean(Preferences.Notifications));
        userConfigurations.setReviewMode(getBoolean(Preferences.ReviewMode));
        userConfigurations.setRewardClaimed(getBoolean(Preferences.RewardClaimed));
        userConfigurations.setShowFront(getBoolean(Preferences.ShowFront));
        userConfigurations.setResetQuizProgress(getBoolean(Preferences.ResetQuizProgress));
        return userConfigurations;
    }

    /**
     * Reads a boolean by matching the enum to its key and per-key default; a preference with no
     * case here returns false. The keys and defaults must stay the same as in getBoolean and the
     * setters, since a value written under one key is only found under that same key. Several
     * defaults are true, so SyncUser, for example, reads as true until something stores false.
     */
    public boolean getFlag(final Preferences preferences) {
        if (sharedPreferences == null) return false;
        switch (preferences) {
            case ReviewMode:
                return sharedPreferences.getBoolean("review_mode", false);
            case ShowFront:
                return sharedPreferences.getBoolean("show_front", true);
            case Notifications:
                return sharedPreferences.getBoolean("show_notifications", false);
            case ChangedUserdata:
                return sharedPreferences.getBoolean("changed_userdata", false);
            case ChangedUserconfig:
                return sharedPreferences.getBoolean("changed_userconfig", false);
            case ChangedFlashcards:
                return sharedPreferences.getBoolean("changed_flashcards_or_topic", false);
            case ChangedMilestones:
                return sharedPreferences.getBoolean("changed_milestones", false);
            case RewardClaimed:
                return sharedPreferences.getBoolean("reward_claimed", false);
            case ResetQuizProgress:
                return sharedPreferences.getBoolean("reset_quiz_progress", false);
            case GmailSignUsernamePending:
                return sharedPreferences.getBoolean("gmail_pending_username", false);
            case GetFirebaseFromServer:
                return sharedPreferences.getBoolean("get_firebase_server", true);
            case GetAnnouncementServer:
                return sharedPreferences.getBoolean("get_announcement_server", true);
            case OnboardingSeen:
                return sharedPreferences.getBoolean("onboarding_seen", false);
            case OnboardingOn:
                return sharedPreferences.getBoolean("onboarding_on", true);
            case OnboardingTopic:
                return sharedPreferences.getBoolean("onboarding_topic", false);
            case OnboardingAddCustom:
                return sharedPreferences.getBoolean("onboarding_add_custom", false);
            case OnboardingAddOrDelete:
                return sharedPreferences.getBoolean("onboarding_edit_delete", false);
            case OnboardingCommunity:
                return sharedPreferences.getBoolean("onboarding_community", false);
            case OnboardingQuiz:
                return sharedPreferences.getBoolean("onboarding_quiz", false);
            case OnboardingPrepareQuiz:
                return sharedPreferences.getBoolean("onboarding_prepare_quiz", false);
            case BackupReminderEnabled:
                return sharedPreferences.getBoolean("backup_reminder_enabled", true);
            case UseTTS:
                return sharedPreferences.getBoolean("use_tts", false);
            case FirebaseAnalytics:
                return sharedPreferences.getBoolean("analytics_enabled", true);
            case FirebaseCrashlytics:
                return sharedPreferences.getBoolean("crashlytics_enabled", true);
            case SyncUser:
                return sharedPreferences.getBoolean("sync_enabled", true);
        }
        // Reached for enum values with no boolean key, such as the int and string preferences.
        return false;
    }

    /**
     * Maps the enum to the same key strings getFlag reads and stores the value; it returns true
     * once the edit is queued, and false only when the file is not open.
     */
    public boolean putFlag(final Preferences preference, final boolean value) {
        if (sharedPreferences == null) return false;
        String key = "";
        switch (preference) {
            case Notifications:
                key = "show_notifications";
                break;
            case ReviewMode:
                key = "review_mode";
                break;
            case ShowFront:
                key = "show_front";
                break;
            case RewardClaimed:
                key = "reward_claimed";
                break;
            case ResetQuizProgress:
                key = "reset_quiz_progress";
                break;
            case GmailSignUsernamePending:
                key = "gmail_pending_username";
                break;
            case ChangedFlashcards:
                key = "changed_flashcards_or_topic";
                break;
            case ChangedUserdata:
                key = "changed_userdata";
                break;
            case ChangedUserconfig:
                key = "changed_userconfig";
                break;
            case ChangedMilestones:
                key = "changed_milestones";
                break;
            case GetFirebaseFromServer:
                key = "get_firebase_server";
                break;
            case GetAnnouncementServer:
                key = "get_announcement_server";
                break;
            case OnboardingSeen:
                key = "onboarding_seen";
                break;
            case OnboardingOn:
                key = "onboarding_on";
                break;
            case UseTTS:
                key = "use_tts";
                break;
            case BackupReminderEnabled:
                key = "backup_reminder_enabled";
                break;
            case OnboardingTopic:
                key = "onboarding_topic";
                break;
            case OnboardingAddCustom:
                key = "onboarding_add_custom";
                break;
            case OnboardingAddOrDelete:
                key = "onboarding_edit_delete";
                break;
            case OnboardingCommunity:
                key = "onboarding_community";
                break;
            case OnboardingQuiz:
                key = "onboarding_quiz";
                break;
            case OnboardingPrepareQuiz:
                key = "onboarding_prepare_quiz";
                break;
            case FirebaseAnalytics:
                key = "analytics_enabled";
                break;
            case FirebaseCrashlytics:
                key = "crashlytics_enabled";
                break;
            case SyncUser:
                key = "sync_enabled";
                break;
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after this call already sees the value, while disk errors are not reported back.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
        editor.apply();
        return true;
    }

    /**
     * Reads the boolean keys it lists directly, with the same defaults as getFlag, and hands every
     * other enum to getFlag. With nothing stored, UseTTS reaches getFlag and returns false, while
     * GetAnnouncementServer reaches getFlag and returns true.
     */
    public boolean getBoolean(final Preferences preference) {
        if (sharedPreferences == null) return false;
        switch (preference) {
            case Notifications:
                return sharedPreferences.getBoolean("show_notifications", false);
            case ReviewMode:
                return sharedPreferences.getBoolean("review_mode", false);
            case ShowFront:
                return sharedPreferences.getBoolean("show_front", true);
            case ChangedUserdata:
                return sharedPreferences.getBoolean("changed_userdata", false);
            case ChangedUserconfig:
                return sharedPreferences.getBoolean("changed_userconfig", false);
            case ChangedFlashcards:
                return sharedPreferences.getBoolean("changed_flashcards_or_topic", false);
            case ChangedMilestones:
                return sharedPreferences.getBoolean("changed_milestones", false);
            case RewardClaimed:
                return sharedPreferences.getBoolean("reward_claimed", false);
            case ResetQuizProgress:
                return sharedPreferences.getBoolean("reset_quiz_progress", false);
            case GmailSignUsernamePending:
                return sharedPreferences.getBoolean("gmail_pending_username", false);
            case GetFirebaseFromServer:
                return sharedPreferences.getBoolean("get_firebase_server", true);
            case OnboardingSeen:
                return sharedPreferences.getBoolean("onboarding_seen", false);
            case OnboardingOn:
                return sharedPreferences.getBoolean("onboarding_on", true);
            case OnboardingTopic:
                return sharedPreferences.getBoolean("onboarding_topic", false);
            case OnboardingAddCustom:
                return sharedPreferences.getBoolean("onboarding_add_custom", false);
            case OnboardingAddOrDelete:
                return sharedPreferences.getBoolean("onboarding_edit_delete", false);
            case OnboardingCommunity:
                return sharedPreferences.getBoolean("onboarding_community", false);
        }
        return getFlag(preference);
    }

    /**
     * Writes the listed boolean keys itself and routes the other cases elsewhere:
     * HelperOnboardingTopic is stored as an int, and every remaining enum goes to putFlag. Unlike
     * putFlag it returns nothing, so callers cannot tell whether the file was open.
     */
    public void setBoolean(final Preferences preference, final boolean value) {
        if (sharedPreferences == null) return;
        String key = "";
        switch (preference) {
            case Notifications:
                key = "show_notifications";
                break;
            case ReviewMode:
                key = "review_mode";
                break;
            case ShowFront:
                key = "show_front";
                break;
            case ChangedUserdata:
                key = "changed_userdata";
                break;
            case ChangedUserconfig:
                key = "changed_userconfig";
                break;
            case ChangedFlashcards:
                key = "changed_flashcards_or_topic";
                break;
            case ChangedMilestones:
                key = "changed_milestones";
                break;
            case RewardClaimed:
                key = "reward_claimed";
                break;
            case ResetQuizProgress:
                key = "reset_quiz_progress";
                break;
            case GmailSignUsernamePending:
                key = "gmail_pending_username";
                break;
            case GetFirebaseFromServer:
                key = "get_firebase_server";
                break;
            case OnboardingSeen:
                key = "onboarding_seen";
                break;
            case OnboardingOn:
                key = "onboarding_on";
                break;
            case OnboardingTopic:
                key = "onboarding_topic";
                break;
            case HelperOnboardingTopic:
                // Stored as 1 or 0 under the helper_onboarding_topic int key, so
                // setBoolean(HelperOnboardingTopic, true) leaves 1 there. Read it back with
                // getInt, since both boolean getters fall through to false for this enum.
                setInt(preference, value ? 1 : 0);
                return;
            case OnboardingAddCustom:
                key = "onboarding_add_custom";
                break;
            case OnboardingAddOrDelete:
                key = "onboarding_edit_delete";
                break;
            case OnboardingCommunity:
                key = "onboarding_community";
                break;
            // Covers the keys putFlag knows but this switch does not, such as UseTTS or SyncUser.
            default:
                putFlag(preference, value);
                return;
        }
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
        editor.apply();
    }

    /**
     * Reads the three flashcard-related ints; BackupReminder defaults to 5 and the other two to 0,
     * and any other enum returns 0.
     */
    public int getFlashcardInt(final Preferences preference) {
        if (sharedPreferences == null) return 0;
        switch (preference) {
            case FlashcardLayout:
                return sharedPreferences.getInt("flashcard_layout", 0);
            case FlashcardViewType:
                return sharedPreferences.getInt("flashcard_view_type", 0);
            case BackupReminder:
                return sharedPreferences.getInt("backup_reminder", 5);
        }
        return 0;
    }

    /**
     * Counterpart of getFlashcardInt for the same three keys. setInt forwards those three enums
     * here, so the value returned here is what setInt returns for them.
     */
    public boolean putFlashcardInt(final Preferences preference, final int value) {
        if (sharedPreferences == null) return false;
        String key = "";
        switch (preference) {
            case FlashcardLayout:
                key = "flashcard_layout";
                break;
            case FlashcardViewType:
                key = "flashcard_view_type";
                break;
            case BackupReminder:
                key = "backup_reminder";
                break;
        }
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
        editor.apply();
        return true;
    }

    /**
     * Reads four ints directly, with ReviewCardObjective defaulting to 20 and the rest to 0, and
     * hands any other enum to getFlashcardInt. With nothing stored, getInt(BackupReminder)
     * therefore returns 5.
     */
    public int getInt(final Preferences preference) {
        if (sharedPreferences == null) return 0;
        switch (preference) {
            case FirebaseChangeCount:
                return sharedPreferences.getInt("firebase_change_count", 0);
            case ReviewCardObjective:
                return sharedPreferences.getInt("review_card_objective", 20);
            case UserMode:
                return sharedPreferences.getInt("user_mode", 0);
            case HelperOnboardingTopic:
                return sharedPreferences.getInt("helper_onboarding_topic", 0);
        }
        return getFlashcardInt(preference);
    }

    /**
     * Returns false only when the file is not open. Otherwise it returns true after queuing the
     * write, or whatever putFlashcardInt returns for the three flashcard ints.
     */
    public boolean setInt(final Preferences preference, final int value) {
        if (sharedPreferences == null) return false;
        // Any preference not listed below is written to the user mode key.
        String key = "user_mode";
        switch (preference) {
            case FirebaseChangeCount:
                key = "firebase_change_count";
                break;
            case UserMode:
                key = "user_mode";
                break;
            case ReviewCardObjective:
                key = "review_card_objective";
                break;
            case HelperOnboardingTopic:
                key = "helper_onboarding_topic";
                break;
            case FlashcardLayout:
            case FlashcardViewType:
            case BackupReminder:
                return putFlashcardInt(preference, value);
        }
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
        editor.apply();
        return true;
    }

    /**
     * Stores one of two string preferences and returns true once the edit is queued; value is
     * marked non-null.
     */
    public boolean putString(final Preferences preference, final @NonNull String value) {
        if (sharedPreferences == null) return false;
        String key = "";
        switch (preference) {
            case SelectedTTSLocale:
                key = "selected_tts_locale";
                break;
            case CommunityFounder:
                key = "community_founder";
                break;
        }
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
        editor.apply();
        return true;
    }

    /**
     * Returns an empty string both when the file is not open and when the key has never been
     * written, so callers cannot tell the two cases apart.
     */
    public String getString(final Preferences preference) {
        if (sharedPreferences == null) return "";
        switch (preference) {
            case SelectedTTSLocale:
                return sharedPreferences.getString("selected_tts_locale", "");
            case CommunityFounder:
                return sharedPreferences.getString("community_founder", "");
        }
        return "";
    }

    // names the callers use for the setters above
    public void setPreference(final Preferences preference, final boolean value) {
        // Goes through setBoolean, so HelperOnboardingTopic is stored as an int here.
        setBoolean(preference, value);
    }

    /**
     * Writes straight through putFlag, so the int routing that setBoolean applies to
     * HelperOnboardingTopic does not happen here. Unlike setPreference, it reports whether the
     * file was open.
     */
    public boolean setFlag(final Preferences preference, final boolean value) {
        return putFlag(preference, value);
    }

    /**
     * Same as setFlag; both return the result of putFlag.
     */
    public boolean putBoolean(final Preferences preference, final boolean value) {
        return putFlag(preference, value);
    }

    /**
     * Forwards its argument unchanged; which is the amount added to the count, not a preference
     * selector.
     */
    public void increment(final int which) {
        incrementFirebaseChangeCount(which);
    }

    /**
     * Identical to increment; both end in incrementFirebaseChangeCount.
     */
    public void notifyChange(final int which) {
        incrementFirebaseChangeCount(which);
    }

    /**
     * Reads the stored change count, which starts at 0, adds which and writes the sum back. With 3
     * stored, a call with 2 leaves 5, and a negative argument lowers the count. The sum is plain
     * int arithmetic, so it wraps past Integer.MAX_VALUE.
     */
    public void incrementFirebaseChangeCount(final int which) {
        if (sharedPreferences == null) return;
        final Preferences preference = Preferences.FirebaseChangeCount;
        setInt(preference, getInt(preference) + which);
    }

    /**
     * Returns getBoolean for whatever enum is passed, not only ReviewMode, so
     * isReviewMode(Preferences.ShowFront) returns the ShowFront flag.
     */
    public boolean isReviewMode(final Preferences preference) {
        return getBoolean(preference);
    }
}
