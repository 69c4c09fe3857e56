/*
 * Tests the first-run onboarding of MainActivity under Robolectric and provides the shared helpers
 * that other screen tests import statically. launch builds and sets up the activity and records
 * its controller in the static launched list. closeAll later pauses, stops and destroys each
 * recorded activity, clears every table and closes the database. waitUntil and waitFor poll a
 * condition while advancing the main looper, because work the app posts to the main thread only
 * runs when the looper is advanced. assertShown checks that a view is visible, sized and reachable
 * before a test clicks it.
 */
package com.ralrotec.ralrotec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OnboardingBinding;
import app.ui.onboarding.OnboardingAdapter;
import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.onboarding.OnboardingFragment;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Closing the database and nulling the stored preferences makes each test behave like a fresh
     * install, so launch opens on the onboarding destination.
     */
    @Before
    public void freshInstall() {
        VmTestSupport.closeDatabase();
        PreferenceStore.sharedPreferences = null;
    }

    /**
     * Shared across test classes: each launch appends to this list, and closeAll empties it after
     * destroying every entry.
     */
    public static final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> launched = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        closeAll();
    }

    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<MainActivity> controller : launched) {
            // Each activity is destroyed before the database is touched.
            controller.pause().stop().destroy();
        }
        launched.clear();
        // Idling runs whatever destruction posted to the main thread before the tables are
        // cleared.
        shadowOf(Looper.getMainLooper()).idle();
        if (AppDatabase.instance != null) {
            try {
                VmTestSupport.onIo(() -> {
                    AppDatabase.instance.clearAllTables(); // the next test class starts from an empty database
                    return null;
                });
            } catch (Exception e) {
                // closeAll declares no checked exceptions, so a failure while clearing the tables
                // is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        }
        VmTestSupport.closeDatabase();
    }

    public static MainActivity launch() {
        // An explicit MAIN/LAUNCHER intent aimed at MainActivity starts it the way the launcher
        // would; setup drives it through create, start and resume.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        launched.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // The activity just added is the last entry. Idling lets its first navigation settle
        // before callers read it.
        MainActivity activity = launched.get(launched.size() - 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.fragNavHost).getCurrentDestination().getId();
    }

    // idles the main looper until done holds (10 s at the most) and says whether it does
    public static boolean waitUntil(Callable<Boolean> done) throws Exception {
        // Each round sleeps so background threads can progress, then idles so their posted work
        // runs. The condition is called once more after the loop, so the caller gets its final
        // value even when the limit is reached.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.call();
    }

    // fails unless a user sees the view: shown, with a size, inside the window or a parent that scrolls to it
    public static void assertShown(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // A resource entry name makes failure messages readable; any other id falls back to the
        // view's toString.
        String name = view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId()) : view.toString(); // generated ids are no resource ids
        org.junit.Assert.assertTrue(name + " is not shown", view.isShown());
        org.junit.Assert.assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        org.junit.Assert.assertTrue(name + " lies outside the window", reachable(view));
    }

    // in the window, or inside a sized parent that scrolls to it and is itself reachable
    private static boolean reachable(android.view.View view) {
        // A view with any visible part on screen is reachable at once. Otherwise the nearest
        // scrolling ancestor decides.
        if (view.getGlobalVisibleRect(new android.graphics.Rect())) return true;
        for (android.view.ViewParent parent = view.getParent(); parent instanceof android.view.View; parent = parent.getParent()) {
            android.view.View scroller = (android.view.View) parent;
            if (scroller instanceof android.widget.ScrollView || scroller instanceof androidx.core.widget.NestedScrollView
                    || scroller instanceof androidx.recyclerview.widget.RecyclerView || scroller instanceof android.widget.AbsListView) {
                // Only the first scrolling ancestor found is considered. It needs a nonzero size
                // and must itself be reachable, which is checked recursively up the tree.
                return scroller.getWidth() > 0 && scroller.getHeight() > 0 && reachable(scroller);
            }
        }
        return false;
    }

    // the first-use hint over the activity that shows the text, if one does
    public static app.ui.binding.DialogBinding shownHint(android.app.Activity activity, int text) {
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        // Each top-level child of the decor view is searched for a targetText view. The first one
        // whose text equals the string resource wins; null means no such hint is shown.
        for (int i = 0; i < decor.getChildCount(); i++) {
            android.widget.TextView shown = decor.getChildAt(i).findViewById(R.id.targetText);
            if (shown != null && activity.getString(text).contentEquals(shown.getText())) {
                return androidx.databinding.DataBindingUtil.findBinding(shown);
            }
        }
        return null;
    }

    /**
     * Reads on the IO thread up to 500 times, sleeping 10 ms and advancing the main looper by 20
     * ms between tries. It returns the last value read, which equals expected unless time ran out,
     * so a caller's assertEquals reports the actual value. expected must not be null, since equals
     * is called on it.
     */
    public static <T> T waitFor(T expected, Callable<T> read) throws Exception {
        T value = null;
        for (int i = 0; i < 500 && !expected.equals(value = VmTestSupport.onIo(read)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return value;
    }

    private static OnboardingFragment onboarding(MainActivity activity) {
        return (OnboardingFragment) onboardingOrHome(activity);
    }

    /**
     * Returns the primary fragment uncast, so callers can cast it to whichever screen they expect,
     * such as Onboarding or Home.
     */
    private static Object onboardingOrHome(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // taps a deck card of the last page's grid as the user does
    private static void tapDeck(OnboardingBinding binding, int position) throws Exception {
        // The pager's first child is read as the RecyclerView holding its pages. The loop advances
        // the looper up to 500 times by 20 ms until page 2 is bound and scrolling has stopped.
        RecyclerView pages = (RecyclerView) binding.onboardingViewPager.getChildAt(0);
        for (int i = 0; i < 500 && (pages.findViewHolderForAdapterPosition(2) == null || pages.getScrollState() != RecyclerView.SCROLL_STATE_IDLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the pager scrolls to the last page
        }
        // Page 2's holder exposes the grid of decks, and the card at position is checked to be
        // visible before it is clicked.
        RecyclerView decks = ((OnboardingAdapter.OnboardingViewHolder) pages.findViewHolderForAdapterPosition(2)).binding.recycler;
        android.view.View card = decks.findViewHolderForAdapterPosition(position).itemView;
        assertShown(card);
        card.performClick();
    }

    private static int cards(String topic) {
        // Callers run this through VmTestSupport.onIo or waitFor.
        return AppDatabase.instance.getFlashcardDao().getFlashcardsByTopic(topic).size();
    }

    @Test
    public void chosenDecksAreStoredAndHomeFollows() throws Exception {
        MainActivity activity = launch();
        assertEquals(R.id.onboardingFragment, destination(activity));
        OnboardingBinding binding = OnboardingFragment.getBinding(onboarding(activity));
        assertShown(binding.onboardingButton);
        // Two presses of the main button come before the decks on the last page are tapped.
        binding.onboardingButton.performClick();
        binding.onboardingButton.performClick();
        tapDeck(binding, 1); // the Spanish card
        tapDeck(binding, 0); // the Korean card
        assertShown(binding.onboardingButton);
        binding.onboardingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.homeFragment, destination(activity));
        // Korean, tapped second, ends up as the current topic. The row may still be null just
        // after navigation, hence the null check.
        assertEquals("Korean", waitFor("Korean", () -> {
            Userdata userdata = AppDatabase.instance.getFlashcardExampleDao().getUserdata();
            return userdata == null ? null : userdata.getCurrentTopic();
        }));
        // Both chosen decks are imported: 16 cards across Spanish and Korean.
        assertEquals(Integer.valueOf(16), VmTestSupport.onIo(() -> cards("Spanish") + cards("Korean")));
        HomeFragment home = (HomeFragment) onboardingOrHome(activity);
        // The first Home ticker is polled until it reads 8.
        assertEquals("8", waitFor("8", () -> HomeFragment.getBinding(home).tickerOne.getText().toString()));
        // the top bar's topic hint shows over Home once; its shown button ends it
        app.ui.binding.DialogBinding[] hint = new app.ui.binding.DialogBinding[1];
        org.junit.Assert.assertTrue(waitUntil(() -> (hint[0] = shownHint(activity, R.string.onboarding_create_topic)) != null));
        assertShown(hint[0].next);
        hint[0].next.performClick();
        // Once dismissed, the hint is gone, and a second launch opens straight on Home.
        assertEquals(null, shownHint(activity, R.string.onboarding_create_topic));
        assertEquals(R.id.homeFragment, destination(launch()));
    }

    @Test
    public void nothingChosenImportsCapitalCities() throws Exception {
        MainActivity activity = launch();
        assertShown(OnboardingFragment.getBinding(onboarding(activity)).skipButton);
        OnboardingFragment.getBinding(onboarding(activity)).skipButton.performClick();
        assertEquals(R.id.homeFragment, destination(activity));
        assertEquals(Integer.valueOf(8), waitFor(8, () -> cards("Capital Cities")));
    }

    @Test
    public void anOwnTopicIsStoredAsTheCurrentOne() throws Exception {
        MainActivity activity = launch();
        OnboardingBinding binding = OnboardingFragment.getBinding(onboarding(activity));
        binding.onboardingButton.performClick();
        binding.onboardingButton.performClick();
        assertShown(binding.createYourTopic);
        binding.createYourTopic.setText("Geology");
        assertShown(binding.createTopicButton);
        binding.createTopicButton.performClick();
        assertShown(binding.onboardingButton);
        binding.onboardingButton.performClick();
        assertEquals("Geology", waitFor("Geology", () -> {
            Userdata userdata = AppDatabase.instance.getFlashcardExampleDao().getUserdata();
            return userdata == null ? null : userdata.getCurrentTopic();
        }));
    }
}
