/*
 * Runs the whole app from its launcher intent. Each test starts as a fresh install with onboarding
 * marked as done, launches MainActivity and waits for Home. It then reads the database with raw
 * SQL and Home's binding to check the default user, the 26 seeded milestones, card counts, the
 * first milestone notification and the level-up flow.
 */
package com.ralrotec.ralrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ralrotec.ralrotec.ui.OnboardingTest.assertShown;
import static com.ralrotec.ralrotec.ui.OnboardingTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.repository.FlashcardRepository;
import app.ui.binding.StatsBinding;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.HomeFragment;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app as the launcher starts it: MainActivity opens Home, which shows what the database holds,
// on a 411x891dp phone (the layout-sw361dp screens; the other tests run at Robolectric's 320x470dp).
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class AppStartTest {
    /**
     * The same Application instance is used for launching, preferences and database access.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void freshInstall() {
        // Drops the singletons without closing them, so the launched app builds its own database
        // and preference store.
        AppDatabase.instance = null;
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(app);
    }

    private void launch() {
        // Uses the package's launcher intent, so MainActivity starts as it does from the home
        // screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so the navigation host has
        // a destination.
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Returns the first column of the first row, or -1 when the query returns no rows.
     */
    private int dbInt(String sql) {
        try (Cursor cursor = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /**
     * Reaches Home through the nav host's child fragment manager; the cast fails if another
     * destination is the primary fragment.
     */
    private StatsBinding home() {
        return HomeFragment.getBinding((HomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragNavHost).getChildFragmentManager().getPrimaryNavigationFragment());
    }

    @Test
    public void aReturningUserLandsOnHomeWithTheDefaultUserAndSeededMilestones() throws Exception {
        // Skips onboarding, so the launch goes straight to Home.
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        launch();
        // All three conditions are set in the background after launch, so they are awaited
        // together.
        waitUntil(() -> dbInt("SELECT Count(*) FROM milestone") == 26 && home().userData != null
                && PreferenceStore.instance.getBoolean(Preferences.OnboardingTopic));

        NavController nav = Navigation.findNavController(activity, R.id.fragNavHost);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertEquals(1, dbInt("SELECT Count(*) FROM userdata"));
        assertShown(home().labelOne);
        assertShown(home().tickerOne);
        // The label is built from the stored level, e.g. level 0 gives "Level 0".
        assertEquals("Level " + dbInt("SELECT level FROM userdata"), home().labelOne.getText().toString());
        // No cards are stored yet, so the card ticker shows 0.
        assertEquals("0", home().tickerOne.getText());
        assertEquals(26, dbInt("SELECT Count(*) FROM milestone"));
        // the topic chooser's first-use hint was shown, once
        assertTrue(PreferenceStore.instance.getBoolean(Preferences.OnboardingTopic));
    }

    @Test
    public void homeCountsFollowTheCardsAddedAndTheFirstMilestoneUnlocks() throws Exception {
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        launch();
        waitUntil(() -> home().userData != null && dbInt("SELECT Count(*) FROM milestone") == 26);
        // Uses the user's current topic so that Home counts the new cards.
        String topic = home().userData.getCurrentTopic();
        FlashcardRepository cards = new FlashcardRepository(AppDatabase.getInstance(app).flashcardDao());
        // Inserts off the main thread and blocks on get() until all ten are stored.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (int i = 0; i < 10; i++) {
                Flashcard card = new Flashcard();
                card.setTopic(topic);
                // Seven "Verbs" and three "Nouns" give 10 cards in 2 categories, which the tickers
                // show as "10" and "2".
                card.setCategory(i < 7 ? "Verbs" : "Nouns");
                cards.insertFlashcard(card);
            }
        }).get();
        // Ten cards unlock milestone 1, which also brings up the notification checked below.
        waitUntil(() -> dbInt("SELECT unlocked FROM milestone WHERE id = 1") == 1);

        assertShown(home().tickerOne);
        assertShown(home().tickerTwo);
        assertEquals("10", home().tickerOne.getText());
        assertEquals("2", home().tickerTwo.getText());
        assertEquals(View.VISIBLE, activity.binding.mainNotificationLayout.notificationCard.getVisibility());
        assertShown(activity.binding.mainNotificationLayout.notificationMessage);
        assertEquals("Great job reaching 10 flashcards!",
                activity.binding.mainNotificationLayout.notificationMessage.getText().toString());
    }

    @Test
    public void aCompleteLevelIsTradedForTheNextOne() throws Exception {
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        launch();
        waitUntil(() -> home().userData != null);
        app.repository.UserdataRepository users =
                new app.repository.UserdataRepository(AppDatabase.getInstance(app).userdataDao());
        com.ralrotec.ralrotec.entity.Userdata user = home().userData;
        // With 1200 points the level button becomes visible.
        user.setPoints(1200);
        // The update runs on a background thread; the button appears only after Home observes the
        // change.
        Executors.newSingleThreadExecutor().submit(() -> users.updateUserdata(user)).get();
        waitUntil(() -> home().levelButton.getVisibility() == View.VISIBLE);

        assertShown(home().levelButton);
        home().levelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click the level becomes 1 and the points drop from 1200 to 200.
        waitUntil(() -> dbInt("SELECT level FROM userdata") == 1);

        assertEquals(200, dbInt("SELECT points FROM userdata"));
        // The level-up dialog is looked up by its tag in the nav host's child manager.
        androidx.fragment.app.DialogFragment levelUp = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragNavHost).getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        assertNotNull(levelUp);
        assertShown(levelUp.requireDialog().findViewById(R.id.levelup_okay_button));
        // The level change also sets the ChangedUserdata flag.
        assertTrue(PreferenceStore.instance.getBoolean(Preferences.ChangedUserdata));
    }
}
