/*
 * Robolectric tests that drive the profile, milestone, privacy and avatar-chooser screens through
 * MainActivity's navigation host, then check what reached the Room database, the preference store
 * and Firestore. Before each test the database is closed and PreferenceStore is rebuilt with
 * onboarding marked as seen. After each test the launched activities are closed and FirebaseAuth
 * is signed out. The open helper navigates and then runs the main looper, so the fragment it
 * returns is the new destination. Tests that check persistence launch or open the screen a second
 * time and read the saved state back from the fresh view.
 */
package com.ralrotec.ralrotec.ui;

import static com.ralrotec.ralrotec.ui.OnboardingTest.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.account.ui.ProfileIconChooserFragment;
import app.repository.MilestoneRepository;
import app.ui.binding.CardIconBindingBase;
import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Milestone;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Before
    public void onboardingSeen() {
        VmTestSupport.closeDatabase();
        // Cleared before init so the store is rebuilt for this test's application rather than kept
        // from an earlier test.
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.INSTANCE.setBoolean(Preferences.OnboardingSeen, true);
    }

    @After
    public void tearDown() {
        OnboardingTest.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * T is taken from the caller's assignment, so a destination of another type fails with a
     * ClassCastException at the call site, not here.
     */
    public static <T extends Fragment> T open(MainActivity activity, int destination) {
        Navigation.findNavController(activity, R.id.fragNavHost).navigate(destination);
        // navigate only queues the fragment transaction on the main looper; without idling, the
        // lookup below would still find the previous destination.
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is its current destination.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theProfileShowsTheUserAndASettingSurvivesARestart() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Room by default rejects queries on the main thread, so the row is written through the IO
        // helper before any screen reads it.
        VmTestSupport.onIo(() -> {
            db.getFlashcardExampleDao().insert(new Userdata(1, 1234, 3, "default", "", "Spanish", "ES", "0,0,0,0,0,0,0,0,0,0,0,0", "Offline user"));
            return null;
        });
        ProfileFragment profile = open(OnboardingTest.launch(), R.id.profileFragment);
        // The profile fills its views asynchronously, so the points text is polled until it reads
        // 1234 instead of being read once.
        assertEquals("1234", OnboardingTest.waitFor("1234", () -> ProfileFragment.getBinding(profile).userPoints.getText().toString()));
        assertShown(ProfileFragment.getBinding(profile).userPoints);
        assertShown(ProfileFragment.getBinding(profile).reviewModeSwitch);
        assertFalse(ProfileFragment.getBinding(profile).reviewModeSwitch.isChecked());
        // The switch starts unchecked; this click is the only change, so a checked switch after
        // relaunch can only come from stored state.
        ProfileFragment.getBinding(profile).reviewModeSwitch.performClick();

        // A fresh launch builds a new ProfileFragment, so the checked switch is read back from
        // storage, not from the first fragment's view.
        ProfileFragment restarted = open(OnboardingTest.launch(), R.id.profileFragment);
        assertShown(ProfileFragment.getBinding(restarted).reviewModeSwitch);
        assertTrue(ProfileFragment.getBinding(restarted).reviewModeSwitch.isChecked());
    }

    @Test
    public void anUnlockedMilestoneIsClaimedOnceAndItsPointsAdded() throws Exception {
        MainActivity activity = OnboardingTest.launch();
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        MilestoneRepository milestones = new MilestoneRepository(db.milestoneDao());
        // Waits until launch has seeded the milestones (26 of them) and created the userdata row,
        // so the baseline points are read after seeding has finished.
        OnboardingTest.waitFor(26, () -> milestones.getMilestones().size());
        OnboardingTest.waitFor(true, () -> db.getFlashcardExampleDao().getUserdata() != null);
        int points = VmTestSupport.onIo(() -> db.getFlashcardExampleDao().getUserdata().getPoints());
        VmTestSupport.onIo(() -> {
            // Overwrites milestone 1 with one worth 300 points; a baseline of 0 points should
            // therefore become 300 after the claim.
            milestones.saveMilestone(new Milestone(1, "Flashcard", "", 10, false, 300, true, new Date(), false));
            return null;
        });
        MilestoneFragment fragment = open(activity, R.id.milestoneFragment);
        // One card is expected in the list; its claim button is taken from the first child row.
        OnboardingTest.waitFor(1, () -> fragment.binding.recycler.getChildCount());
        View claim = fragment.binding.recycler.getChildAt(0).findViewById(R.id.itemMilestoneClaimBtn);
        // The click waits until the fragment has loaded user data, so the claimed points have a
        // row to be added to.
        OnboardingTest.waitFor(true, () -> fragment.userData != null);
        assertShown(claim);
        claim.performClick();

        assertEquals(Integer.valueOf(points + 300), OnboardingTest.waitFor(points + 300, () -> db.getFlashcardExampleDao().getUserdata().getPoints()));
        // Claiming must both add the points and mark milestone 1 as claimed; the hidden button
        // keeps the claim from being repeated in the UI.
        assertTrue(OnboardingTest.waitFor(true, () -> milestones.getMilestones().stream().anyMatch(m -> m.getId() == 1 && m.getClaimed())));
        assertEquals(View.GONE, claim.getVisibility());
    }

    @Test
    public void aPrivacySwitchIsStoredAndReadBack() throws Exception {
        MainActivity activity = OnboardingTest.launch();
        PrivacyFragment privacy = open(activity, R.id.privacyFragment);
        assertShown(privacy.binding.googleAnalyticsSwitch);
        // Analytics starts enabled, so one click turns the stored FirebaseAnalytics flag off.
        assertTrue(privacy.binding.googleAnalyticsSwitch.isChecked());
        privacy.binding.googleAnalyticsSwitch.performClick();

        assertFalse(PreferenceStore.INSTANCE.getFlag(Preferences.FirebaseAnalytics));
        // Reopening builds a new PrivacyFragment, which must show the switch off and the disabled
        // message, both read from the stored flag.
        PrivacyFragment again = open(activity, R.id.privacyFragment);
        assertShown(again.binding.googleAnalyticsSwitch);
        assertFalse(again.binding.googleAnalyticsSwitch.isChecked());
        assertShown(again.binding.analyticsEnabledMessage);
        assertEquals("Google Analytics for Firebase is disabled", again.binding.analyticsEnabledMessage.getText().toString());
    }

    @Test
    public void aChosenAvatarIsStoredShownAndWrittenToTheCloud() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("avatar@example.com", "secret123");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Seeds the user's Firestore document with the default icon, so the final read proves the
        // choice was written to the cloud.
        FirebaseFirestore.getInstance().collection("Users").document(uid).set(Collections.singletonMap("profileIcon", "default"));
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        VmTestSupport.onIo(() -> {
            db.getFlashcardExampleDao().insert(new Userdata(1, 0, 0, "default", "", "Spanish", "ES", "1,0,0,0,0,0,0,0,0,0,0,0", "Founder"));
            return null;
        });
        ProfileFragment profile = open(OnboardingTest.launch(), R.id.profileFragment);
        assertShown(ProfileFragment.getBinding(profile).profileIcon);
        ProfileFragment.getBinding(profile).profileIcon.performClick();
        // Tapping the icon shows the chooser as a child fragment tagged "ProfileIcon"; idling lets
        // that transaction commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        ProfileIconChooserFragment chooser = (ProfileIconChooserFragment) profile.getChildFragmentManager().findFragmentByTag("ProfileIcon");
        // the founder badge unlocks a seventh avatar, the painter
        assertEquals(Integer.valueOf(7), OnboardingTest.waitFor(7, () -> chooser.binding.recyclerview.getChildCount()));
        // Index 6 is the seventh and last row of the chooser's list.
        View painter = chooser.binding.recyclerview.getChildAt(6);
        assertEquals("painter", ((CardIconBindingBase) androidx.databinding.DataBindingUtil.getBinding(painter)).mIconUrl);
        assertShown(painter);
        painter.performClick();

        // The choice is checked in three places: the database row, the profile's bound Userdata
        // and, below, the Firestore document; picking an icon must leave the chooser with seven
        // items.
        assertEquals("painter", OnboardingTest.waitFor("painter", () -> db.getFlashcardExampleDao().getUserdata().getProfileIcon()));
        assertEquals("painter", OnboardingTest.waitFor("painter", () -> ProfileFragment.getBinding(profile).mUserdata.getProfileIcon()));
        assertEquals(7, chooser.adapter.getItemCount());
        assertEquals("painter", FirebaseFirestore.getInstance().collection("Users").document(uid).get().getResult().get("profileIcon"));
    }
}
