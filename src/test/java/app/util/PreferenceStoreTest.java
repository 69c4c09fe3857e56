/*
 * Tests PreferenceStore's typed reads and writes over its Preferences keys, their defaults, and
 * the store's behaviour while it has no preferences open. Before each test the static
 * sharedPreferences is cleared and init runs again. The flag test goes through every key outside
 * NUMBERS_AND_TEXT, while the other tests cover ints, strings and the UserConfigurations snapshot.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.EnumSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    /**
     * These keys hold ints or strings, so the flag test skips them.
     */
    private static final Set<Preferences> NUMBERS_AND_TEXT = EnumSet.of(Preferences.UserMode,
            Preferences.FirebaseChangeCount, Preferences.ReviewCardObjective, Preferences.FlashcardLayout,
            Preferences.FlashcardViewType, Preferences.BackupReminder, Preferences.HelperOnboardingTopic,
            Preferences.SelectedTTSLocale, Preferences.CommunityFounder);
    /**
     * These flags read true before any write; every other flag reads false.
     */
    private static final Set<Preferences> ON_BY_DEFAULT = EnumSet.of(Preferences.ShowFront, Preferences.OnboardingOn,
            Preferences.GetFirebaseFromServer, Preferences.GetAnnouncementServer, Preferences.BackupReminderEnabled,
            Preferences.FirebaseAnalytics, Preferences.FirebaseCrashlytics, Preferences.SyncUser);

    private final PreferenceStore store = PreferenceStore.INSTANCE;

    @Before
    public void openStore() {
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void everyFlagHasItsDefaultAndReadsBackUnderEitherName() {
        // complementOf gives every Preferences constant not in NUMBERS_AND_TEXT, and flag.name()
        // labels the failing key.
        for (Preferences flag : EnumSet.complementOf(EnumSet.copyOf(NUMBERS_AND_TEXT))) {
            boolean byDefault = ON_BY_DEFAULT.contains(flag);
            assertEquals(flag.name(), byDefault, store.getFlag(flag));
            assertEquals(flag.name(), byDefault, store.getBoolean(flag));

            // Writing with one method and reading with the other checks that both names share one
            // key. The final putFlag puts each flag back at its default before the next one.
            store.setBoolean(flag, !byDefault);
            assertEquals(flag.name(), !byDefault, store.getFlag(flag));
            store.putFlag(flag, byDefault);
            assertEquals(flag.name(), byDefault, store.getBoolean(flag));
        }
    }

    @Test
    public void numbersKeepTheirDefaultsAndTheirOwnKeys() {
        assertEquals(20, store.getInt(Preferences.ReviewCardObjective));
        assertEquals(5, store.getInt(Preferences.BackupReminder));
        // UserMode is written first and read last, to show that the later int writes go to their
        // own keys.
        store.setInt(Preferences.UserMode, 2);

        store.setInt(Preferences.BackupReminder, 0);
        store.setInt(Preferences.FlashcardViewType, 1);
        // putFlashcardInt and getInt reach the same value, as do setInt and getFlashcardInt for
        // BackupReminder.
        store.putFlashcardInt(Preferences.FlashcardLayout, 2);
        store.setInt(Preferences.ReviewCardObjective, 30);

        assertEquals(0, store.getFlashcardInt(Preferences.BackupReminder));
        assertEquals(1, store.getInt(Preferences.FlashcardViewType));
        assertEquals(2, store.getInt(Preferences.FlashcardLayout));
        assertEquals(30, store.getInt(Preferences.ReviewCardObjective));
        assertEquals(2, store.getInt(Preferences.UserMode));

        store.incrementFirebaseChangeCount(3);
        store.incrementFirebaseChangeCount(2);
        // Increments add up: 3 then 2 gives 5.
        assertEquals(5, store.getInt(Preferences.FirebaseChangeCount));
    }

    @Test
    public void textReadsBackAndNothingIsKeptBeforeTheStoreOpens() {
        // A string never written reads as an empty string.
        assertEquals("", store.getString(Preferences.SelectedTTSLocale));
        store.putString(Preferences.SelectedTTSLocale, "spa-Spanish-ESP");
        store.putString(Preferences.CommunityFounder, "Spanish");
        assertEquals("spa-Spanish-ESP", store.getString(Preferences.SelectedTTSLocale));
        assertEquals("Spanish", store.getString(Preferences.CommunityFounder));

        PreferenceStore.sharedPreferences = null;
        // With no preferences open, putFlag returns false and getString returns "". After init,
        // ReviewMode is still false, so the write was not kept.
        assertFalse(store.putFlag(Preferences.ReviewMode, true));
        assertEquals("", store.getString(Preferences.CommunityFounder));
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        assertFalse(store.getFlag(Preferences.ReviewMode));
    }

    @Test
    public void userConfigurationsCarryTheStoredSettings() {
        store.setBoolean(Preferences.ReviewMode, true);
        store.setBoolean(Preferences.ShowFront, false);
        store.setBoolean(Preferences.RewardClaimed, true);

        UserConfigurations configurations = store.loadUserConfigurations();

        assertTrue(configurations.getReviewMode());
        assertFalse(configurations.getShowFront());
        assertTrue(configurations.getRewardClaimed());
        // Notifications and ResetQuizProgress are not set in this test and read false.
        assertFalse(configurations.getNotifications());
        assertFalse(configurations.getResetQuizProgress());
    }
}
