/*
 * Drives the app through Robolectric from its launcher intent to Home, opens the categories and
 * analytics screens by clicking Home's cards, and checks what they show. Each test starts from a
 * deleted database and reset preferences. It gives the current user a topic name that only these
 * tests use, and seeds four cards, one of them in a different topic; the analytics tests add their
 * own review progress rows. The static topic is set in seed before the card and review helpers
 * read it. Database work goes through VmTestSupport.onIo, and tear-down destroys the activity,
 * then empties and closes the database.
 */
package com.ralrotec.ralrotec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.db.dao.ReviewProgressDao;
import app.flashcards.adapter.CategoryAdapter;
import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.MainActivity;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.ReviewProgress;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Home's categories and analytics screens over the stored cards and review progress of the current topic.
@RunWith(RobolectricTestRunner.class)
public class StatsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private AppDatabase db;
    /**
     * Static because the static card and review helpers stamp it onto each row; it is null until
     * seed assigns it, so neither helper may run earlier.
     */
    private static String topic;

    // The app as the launcher starts it, on Home with its user, and cards in two of the user's topic's categories
    @Before
    public void seed() throws Exception {
        // The database is closed and its file deleted before anything launches, so the activity
        // opens an empty one.
        VmTestSupport.closeDatabase();
        app.deleteDatabase("ralrotec.db");
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(app);
        // Set before the activity is built, because setup runs the activity's creation at once and
        // Home is expected as the first screen.
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        // Home's user data arrives after setup returns, so the wait holds until Home is current
        // and its binding has a user to change.
        waitUntil(() -> home() instanceof HomeFragment && HomeFragment.getBinding((HomeFragment) home()).userData != null);
        // a topic of their own, which the other tests' cards of the default topic do not meet
        Userdata user = HomeFragment.getBinding((HomeFragment) home()).userData;
        topic = "Statistics";
        user.setCurrentTopic(topic);
        db = AppDatabase.getInstance(app);
        VmTestSupport.onIo(() -> {
            db.userdataDao().update(user);
            // Two cards share Verbs, so the categories screen should show two categories; the
            // fourth card, through card's Other prefix, lands in a different topic.
            db.flashcardDao().insertAll(card("Verbs"), card("Verbs"), card("Food"), card("Other topic's"));
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // the next test starts from an empty database
        VmTestSupport.onIo(() -> {
            AppDatabase.getInstance(app).clearAllTables();
            return null;
        });
        VmTestSupport.closeDatabase();
    }

    private Fragment home() {
        // The current screen is the primary navigation fragment of the nav host's child manager,
        // which changes with each navigation.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // Clicks one of Home's cards and returns the screen it opens
    private <T extends Fragment> T open(MaterialCardView homeCard) throws Exception {
        // The screen before the click is kept so the wait can tell when navigation has replaced it
        // and the new screen has a view; the cast to T is unchecked and follows the caller's
        // assignment.
        Fragment before = home();
        homeCard.performClick();
        waitUntil(() -> home() != before && home().getView() != null);
        return (T) home();
    }

    private static Flashcard card(String category) {
        Flashcard card = new Flashcard();
        card.setCategory(category);
        // A category starting with Other gets the topic prefixed with Other, e.g. Statistics
        // becomes OtherStatistics, which puts that card outside the user's topic.
        card.setTopic(category.startsWith("Other") ? "Other" + topic : topic);
        return card;
    }

    private static ReviewProgress review(int daysAgo, int cards, String categories) {
        ReviewProgress progress = new ReviewProgress();
        progress.setTopic(topic);
        progress.setCardReviews(cards);
        progress.setCategoriesTotalReviewed(categories);
        // The stamp is whole days back from now plus one more minute: review(2, ...) is two days
        // and one minute ago.
        progress.setDate(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L - 60_000L));
        return progress;
    }

    private static void waitUntil(BooleanSupplier done) throws Exception {
        assertTrue(OnboardingTest.waitUntil(done::getAsBoolean));
    }

    private static String shown(RecyclerView list, int position) {
        // The holder is null for a position not yet laid out, so callers wait for it first;
        // pending bindings are run so the title holds its bound text before it is read.
        CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) list.findViewHolderForAdapterPosition(position);
        holder.binding.executePendingBindings();
        OnboardingTest.assertShown(holder.binding.titleText);
        return holder.binding.titleText.getText().toString();
    }

    @Test
    public void theCategoriesScreenListsTheTopicsCategoriesAndOpensOne() throws Exception {
        CategoryListFragment screen = open(HomeFragment.getBinding((HomeFragment) home()).cardThree);
        RecyclerView list = screen.binding.recyclerView;
        // Two items from four cards: the Verbs pair gives one category and the other topic's card
        // is left out; position 1 must be laid out before shown reads it.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Food", shown(list, 0));
        assertEquals("Verbs", shown(list, 1));

        // a category opens its cards in the card list
        NavController nav = Navigation.findNavController(activity, R.id.fragNavHost);
        OnboardingTest.assertShown(list.findViewHolderForAdapterPosition(1).itemView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.cardListFragment, nav.getCurrentDestination().getId());
        assertEquals("Verbs", nav.getBackStackEntry(R.id.cardListFragment).getArguments().getString("category"));
    }

    @Test
    public void theAnalyticsScreenChartsTheReviewsOfTheWeekAndTheirTotal() throws Exception {
        VmTestSupport.onIo(() -> {
            ReviewProgressDao reviews = (ReviewProgressDao) db.reviewProgressDao();
            // Only the reviews of two days and one day ago fall in the week, so the total counts
            // 12 + 5 = 17 cards and progressList holds two rows; the twenty-day-old review is left
            // out.
            reviews.insert(review(2, 12, "Verbs(8.0),Food(4.0),"));
            reviews.insert(review(1, 5, "Verbs(5.0),"));
            reviews.insert(review(20, 30, "Food(30.0),"));
            return null;
        });
        // Home's weekly chart, below its cards, has a height on a small phone
        OnboardingTest.assertShown(HomeFragment.getBinding((HomeFragment) home()).reviewChart);
        AnalyticsFragment screen = open(HomeFragment.getBinding((HomeFragment) home()).cardFour);
        TextView total = screen.requireView().findViewById(R.id.analyticsStepCount);
        waitUntil(() -> total.getText().toString().equals("17 / 20"));
        OnboardingTest.assertShown(total);
        assertEquals(2, screen.progressList.size());
        waitUntil(() -> screen.topCategories.getValue() != null);
        // The expected top entry is Verbs at 8, the figure in the two-day-old review, not the 13
        // that adding both Verbs entries would give.
        assertEquals(new kotlin.Pair<>("Verbs", 8f), screen.topCategories.getValue().get(0)); // the largest first
        OnboardingTest.assertShown(screen.binding.monthlyStatLineChart);
        OnboardingTest.assertShown(screen.binding.analyticsActivityTitle);
        assertEquals("Activity from this week", screen.binding.analyticsActivityTitle.getText().toString());
    }

    @Test
    public void withNoReviewsTheAnalyticsScreenShowsThatThereIsNoData() throws Exception {
        AnalyticsFragment screen = open(HomeFragment.getBinding((HomeFragment) home()).cardFour);
        // The wait holds until the binding's daily-card flag is true, which this test expects with
        // no review rows, before the visibilities are checked.
        waitUntil(() -> screen.binding.mDailyCardVisible);
        assertEquals(View.GONE, screen.binding.monthlyStatLineChart.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.dailyGoalLabel.getVisibility());
        OnboardingTest.assertShown(screen.binding.dailyGoalLabel);
        assertEquals(View.GONE, screen.binding.topCategoriesChart.getVisibility());
    }
}
