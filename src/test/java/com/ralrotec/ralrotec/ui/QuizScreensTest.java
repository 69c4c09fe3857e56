/*
 * Robolectric tests that launch MainActivity with onboarding marked as seen and wait for launch to
 * create the single userdata row. Setup then empties the flashcard table, so each test holds only
 * the cards that addCards inserts for the current topic. Helpers read the database with raw SQL
 * (dbInt, topic), find the current destination (screen), open a quiz setup from the quiz tab
 * (openSetup), start it, and answer questions by matching each question to its partner text
 * (answer). Tests assert on fragment fields, views, navigation arguments and table contents.
 * Teardown empties the card and progress tables and zeroes points.
 */
package com.ralrotec.ralrotec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralrotec.ralrotec.ui.OnboardingTest.assertShown;
import static com.ralrotec.ralrotec.ui.OnboardingTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.quiz.nav.CategoryMenuClickListener;
import app.repository.FlashcardRepository;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.FlashcardSide;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.enums.QuizType;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The quiz tab, the quiz setup and the quick quiz, driven from MainActivity as a user would.
@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {
    /**
     * Shared by the helpers for database and preference access.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can drive the activity lifecycle, for example pausing and resuming it between
     * quiz answers.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The nav host's controller; tests navigate with it and read the current destination from it.
     */
    private NavController nav;

    @Before
    public void launch() throws Exception {
        // Clearing the static singleton makes getInstance open a database for this test instead of
        // handing back the previous test's.
        AppDatabase.instance = null;
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(app);
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        // Started with the package's launch intent, as a launcher would start it; setup() takes
        // the activity through create, start and resume, so the nav host exists for
        // findNavController.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        nav = Navigation.findNavController(activity, R.id.fragNavHost);
        // topic() and the points assertions read this row, so setup waits until launch has created
        // exactly one.
        waitUntil(() -> dbInt("SELECT Count(*) FROM userdata") == 1);
        // Runs after the row exists so that no cards, seeded or not, mix with the ones a test
        // adds; counts such as 8 distinct cards rely on this.
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM flashcard");
    }

    @After
    public void leaveTheDatabaseAsFound() {
        for (String sql : new String[] {"DELETE FROM flashcard", "DELETE FROM QuizProgress", "DELETE FROM ReviewProgress", "UPDATE userdata SET points = 0"}) {
            AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(sql);
        }
    }


    int dbInt(String sql) {
        // Returns the first column of the first row, or -1 when there is none, so a waitUntil
        // comparing against a count keeps polling rather than failing.
        try (Cursor cursor = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /**
     * The primary navigation fragment of the nav host is the current destination; it can still be
     * the old one until the main looper has run a navigation.
     */
    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    String topic() {
        // Depends on setup having waited for the single userdata row; the first row's currentTopic
        // is the topic new cards are given.
        try (Cursor cursor = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query("SELECT currentTopic FROM userdata")) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /**
     * Cards take the current topic so the quizzes pick them up; addCards("Verbs", 2) adds "Verbs
     * front 0"/"Verbs back 0" and "Verbs front 1"/"Verbs back 1".
     */
    void addCards(String category, int count) throws Exception {
        String topic = topic();
        FlashcardRepository cards = new FlashcardRepository(AppDatabase.getInstance(app).flashcardDao());
        // The inserts run on a background thread because Room rejects main-thread writes by
        // default; get() blocks until all are done, so the cards exist before the test goes on.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (int i = 0; i < count; i++) {
                Flashcard card = new Flashcard();
                card.setTopic(topic);
                card.setCategory(category);
                card.setFront(category + " front " + i);
                card.setBack(category + " back " + i);
                cards.insertFlashcard(card);
            }
        }).get();
    }

    PreQuizFragment openSetup(QuizType type) throws Exception {
        nav.navigate(R.id.quizFragment);
        waitUntil(() -> screen() instanceof QuizFragment && ((QuizFragment) screen()).userdata != null);
        // Lives opens from cardTwo, Normal from cardThree, and any other type (Timer here) from
        // cardFour.
        View card = type == QuizType.Lives ? ((QuizFragment) screen()).binding.cardTwo
                : type == QuizType.Normal ? ((QuizFragment) screen()).binding.cardThree : ((QuizFragment) screen()).binding.cardFour;
        // A one-element array so the callback below can write the flag.
        boolean[] startOffAtFirst = {false}; // the setup as it first shows, before its card count is known
        // Registered before the click so the callback sees the setup's view as it is first
        // created; false means fragments nested deeper are not watched.
        activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost).getChildFragmentManager().registerFragmentLifecycleCallbacks(
                new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, Bundle state) {
                        if (f instanceof PreQuizFragment) startOffAtFirst[0] = !((PreQuizFragment) f).binding.startButton.isEnabled();
                    }
                }, false);
        assertShown(card);
        card.performClick();
        // A non-empty title is taken as the sign that the setup has filled in its content.
        waitUntil(() -> screen() instanceof PreQuizFragment && ((PreQuizFragment) screen()).title.length() > 0);
        // Start must begin disabled, because the card count is not yet known when the view is
        // made.
        assertTrue(startOffAtFirst[0]);
        return (PreQuizFragment) screen();
    }


    // taps the setup's Start once its card count has enabled it
    void start(PreQuizFragment setup) throws Exception {
        // Clicking a disabled button does nothing, so the click waits until Start is enabled.
        waitUntil(() -> setup.binding.startButton.isEnabled());
        assertShown(setup.binding.startButton);
        setup.binding.startButton.performClick();
    }

    // answers the quiz shown until it ends: the first `wrong` questions wrongly, the rest rightly
    int answer(int quizScreen, int wrong) {
        return answer(quizScreen, wrong, () -> {});
    }

    // the same, running afterEachAnswer right after each answer is pressed
    int answer(int quizScreen, int wrong, Runnable afterEachAnswer) {
        // Each pair holds the clickable option and its text view; matching is done on the text,
        // clicking on the container.
        int[][] options = {{R.id.option1, R.id.option1Text}, {R.id.option2, R.id.option2Text}, {R.id.option3, R.id.option3Text}, {R.id.option4, R.id.option4Text}};
        int asked = 0;
        // Stops when navigation leaves the quiz screen, or after 40 questions, so a quiz that
        // never ends cannot hang the test.
        while (nav.getCurrentDestination().getId() == quizScreen && asked < 40) {
            View quiz = screen().getView();
            assertShown(quiz.findViewById(R.id.correctFlashcard));
            String question = ((android.widget.TextView) quiz.findViewById(R.id.correctFlashcard)).getText().toString();
            // addCards pairs "X front i" with "X back i", so swapping the word gives the answer
            // whichever side is asked: "Nouns back 3" expects "Nouns front 3".
            String answer = question.contains("front") ? question.replace("front", "back") : question.replace("back", "front");
            java.util.Set<String> shown = new java.util.HashSet<>(); // four options of its own: its answer and three others
            for (int[] option : options) shown.add(((android.widget.TextView) quiz.findViewById(option[1])).getText().toString());
            // A set of four shows the options are distinct; the failure message names the question
            // and what was shown.
            assertEquals(question + ": " + shown, 4, shown.size());
            assertTrue(question + ": " + shown, shown.contains(answer));
            for (int[] option : options) {
                assertShown(quiz.findViewById(option[1]));
                boolean right = answer.equals(((android.widget.TextView) quiz.findViewById(option[1])).getText().toString());
                // Picks a wrong option while asked is below wrong, then the right one; with wrong
                // = 1, question 0 is answered wrongly and every later one rightly, and wrong = 100
                // answers every question wrongly.
                if (right == (asked >= wrong)) {
                    assertShown(quiz.findViewById(option[0]));
                    quiz.findViewById(option[0]).performClick();
                    afterEachAnswer.run();
                    break;
                }
            }
            asked++;
            // Moves the main looper's clock three seconds, so anything the quiz posts after an
            // answer runs before the next question is read or the loop sees the quiz has ended.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        }
        return asked;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // the quiz tab's layout-sw361dp screen
    public void theQuizTabShowsTodaysProgressAndItsQuickQuizOpensAQuizOnTheTopicsCards() throws Exception {
        addCards("Verbs", 8);
        // Today's progress row, dated now, holds 11, 22 and 50, which the hub must show as 33%,
        // 66% and 100%.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO quizProgress (id, dailyProgress, livesProgress, timerProgress, date) VALUES (1, 11, 22, 50, " + System.currentTimeMillis() + ")")).get();
        nav.navigate(R.id.quizFragment);
        // Waits for both the 8 cards and the progress row to reach the hub, so neither assertion
        // reads a half-loaded screen.
        waitUntil(() -> screen() instanceof QuizFragment && ((QuizFragment) screen()).answerCount == 8
                && ((QuizFragment) screen()).binding.livesTicker.getText().equals("66%"));
        QuizFragment hub = (QuizFragment) screen();
        assertEquals(View.GONE, hub.binding.claimBtn.getVisibility()); // nothing to claim yet
        assertShown(hub.binding.normalTicker);
        assertShown(hub.binding.livesTicker);
        assertShown(hub.binding.timerTicker);
        assertEquals("33%", hub.binding.normalTicker.getText());
        assertEquals("66%", hub.binding.livesTicker.getText());
        assertEquals("100%", hub.binding.timerTicker.getText());
        assertAQuizOnTheTopicsCardsOpensFrom(hub.binding.cardOne);
    }

    @Test
    public void homesQuickQuizOpensAQuizOnTheTopicsCards() throws Exception {
        addCards("Verbs", 8);
        // Home is where launch lands; waiting for its count of 8 shows the inserted cards have
        // been loaded.
        waitUntil(() -> screen() instanceof HomeFragment && ((HomeFragment) screen()).completedFlashcards == 8);
        assertAQuizOnTheTopicsCardsOpensFrom(HomeFragment.getBinding((HomeFragment) screen()).cardOne);
    }

    @Test
    public void theQuizTabsHintsShowOnFirstUseOnly() throws Exception {
        addCards("Verbs", 1);
        nav.navigate(R.id.quizFragment);
        // A non-null spotlight means the first-use hints have started.
        waitUntil(() -> screen() instanceof QuizFragment && ((QuizFragment) screen()).spotlight != null);
        app.ui.binding.DialogBinding overlay = OnboardingTest.shownHint(activity, R.string.onboarding_quiz_card);
        assertTrue(overlay != null);
        assertShown(overlay.targetText);
        assertShown(overlay.positiveButton);
        // The positive button moves to the next hint, and the OnboardingQuiz flag is stored once
        // the hints have been seen.
        overlay.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.onboarding_quiz_progress), overlay.targetText.getText().toString());
        assertTrue(PreferenceStore.instance.getFlag(Preferences.OnboardingQuiz));

        Fragment first = screen();
        nav.popBackStack();
        nav.navigate(R.id.quizFragment);
        // Popping and navigating again builds a new QuizFragment; comparing against the first one
        // makes sure the spotlight is read from the new fragment.
        waitUntil(() -> screen() != first && screen() instanceof QuizFragment && ((QuizFragment) screen()).answerCount == 1);
        assertEquals(null, ((QuizFragment) screen()).spotlight);
    }

    // a timer quiz may run out while the test idles (Robolectric's animation frames move the clock): its opening is caught as it happens
    void assertAQuizOnTheTopicsCardsOpensFrom(View quickQuizCard) throws Exception {
        List<Integer> quizzes = Arrays.asList(R.id.livesQuizFragment, R.id.timerQuizFragment, R.id.normalQuizFragment);
        Bundle[] opened = new Bundle[1];
        // Captures the arguments of the first quiz destination reached, so a timer quiz that ends
        // and moves on before waitUntil looks is still seen.
        nav.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (opened[0] == null && quizzes.contains(destination.getId())) opened[0] = arguments;
        });
        assertShown(quickQuizCard);
        quickQuizCard.performClick();
        waitUntil(() -> opened[0] != null);

        assertTrue(nav.getCurrentDestination().getDisplayName(), opened[0] != null);
        // The quiz receives its cards as the quizFlashcards argument: at least four, all from the
        // current topic.
        Flashcard[] asked = (Flashcard[]) opened[0].get("quizFlashcards");
        assertTrue(asked.length >= 4);
        for (Flashcard card : asked) assertEquals(topic(), card.getTopic());
    }

    @Test
    public void setupWithACategoryAndLengthOpensThatQuizWithThoseCards() throws Exception {
        addCards("Verbs", 10);
        addCards("Nouns", 10);
        PreQuizFragment setup = openSetup(QuizType.Normal);
        waitUntil(() -> setup.categoryMenu.getMenu().size() == 2);
        // The listener is called directly with the Nouns item, which may be either of the two
        // because the menu's order is not fixed.
        new CategoryMenuClickListener(setup).onMenuItemClick(setup.categoryMenu.getMenu().getItem(
                "Nouns".equals(setup.categoryMenu.getMenu().getItem(0).getTitle().toString()) ? 0 : 1));
        assertShown(setup.binding.chipMedium);
        // With the medium chip chosen and the back chip's close icon pressed, the quiz's arguments
        // must carry category Nouns, side Back and 8 distinct Nouns cards.
        setup.binding.chipMedium.performClick();
        assertShown(setup.binding.chipBack);
        assertTrue(setup.binding.chipBack.isCloseIconVisible());
        setup.binding.chipBack.performCloseIconClick();
        start(setup);
        waitUntil(() -> nav.getCurrentDestination().getId() == R.id.normalQuizFragment);

        Bundle args = nav.getBackStackEntry(R.id.normalQuizFragment).getArguments();
        Flashcard[] asked = (Flashcard[]) args.get("quizFlashcards");
        java.util.Set<String> distinct = new java.util.HashSet<>();
        for (Flashcard card : asked) {
            assertEquals("Nouns", card.getCategory());
            distinct.add(card.getUniqueID());
        }
        // Distinct IDs show that the 8 questions come from 8 different cards, not repeats.
        assertEquals(8, distinct.size());
        assertEquals("Nouns", args.getString("category"));
        assertEquals(FlashcardSide.Back, args.get("flashcardSide"));
    }

    @Test
    public void setupWithTooFewCardsShowsTheNoticeAndKeepsStartOff() throws Exception {
        // Two cards are too few for a quiz, so the notice shows and Start stays off; the failure
        // message includes the shown total.
        addCards("Verbs", 2);
        PreQuizFragment setup = openSetup(QuizType.Lives);
        waitUntil(() -> setup.binding.totalContent.getText().length() > 0);

        assertShown(setup.binding.totalContent);
        assertShown(setup.binding.notEnoughCard);
        assertEquals(setup.binding.totalContent.getText().toString(), View.VISIBLE, setup.binding.notEnoughCard.getVisibility());
        assertFalse(setup.binding.startButton.isEnabled());
    }

    @Test
    public void theDailyRewardIsClaimedOnce() throws Exception {
        // A progress row of 33 in each mode makes the claim button appear.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO quizProgress (id, dailyProgress, livesProgress, timerProgress, date) VALUES (1, 33, 33, 33, " + System.currentTimeMillis() + ")")).get();
        nav.navigate(R.id.quizFragment);
        waitUntil(() -> screen() instanceof QuizFragment && ((QuizFragment) screen()).userdata != null
                && ((QuizFragment) screen()).binding.claimBtn.getVisibility() == View.VISIBLE);
        QuizFragment hub = (QuizFragment) screen();
        assertShown(hub.binding.claimBtn);
        hub.binding.claimBtn.performClick();
        // Setup left points at 0, so a total of 2000 shows the reward was credited exactly once.
        waitUntil(() -> dbInt("SELECT points FROM userdata") == 2000);

        assertEquals(2000, dbInt("SELECT points FROM userdata"));
        assertTrue(PreferenceStore.instance.getBoolean(Preferences.RewardClaimed));
        // Calling updateProgress again after the claim must not bring the button back, because
        // RewardClaimed is now set.
        hub.updateProgress(hub.binding.allProgress, 99, true);
        assertFalse(hub.binding.claimBtn.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aNormalQuizAnsweredPartlyRightEndsOnResultsWithItsScoreSaved() throws Exception {
        addCards("Nouns", 5); // more than four: each question's three wrong options are drawn from four others
        PreQuizFragment setup = openSetup(QuizType.Normal);
        start(setup);
        waitUntil(() -> nav.getCurrentDestination().getId() == R.id.normalQuizFragment && screen().getView() != null);
        // Answers one question wrongly and cycles the activity through stop and restart after
        // every answer, which checks the quiz keeps its state across that.
        int asked = answer(R.id.normalQuizFragment, 1, () -> controller.pause().stop().restart().resume()); // the app left and resumed after each answer
        // Results appear before the score is saved, so the wait also requires points to have been
        // written.
        waitUntil(() -> screen() instanceof PostQuizFragment && dbInt("SELECT points FROM userdata") > 0);

        PostQuizFragment results = (PostQuizFragment) screen();
        assertEquals(1, results.wrongCount);
        assertEquals(asked - 1, results.rightCount);
        assertShown(results.binding.rightNumText);
        assertEquals(String.valueOf(asked - 1), results.binding.rightNumText.getText().toString());
        assertEquals(results.totalScore, dbInt("SELECT points FROM userdata"));
        // With 5 questions asked, 4 right answers are expected in the results, in dailyProgress
        // and in the single ReviewProgress row, along with 1 wrong answer.
        assertEquals(asked - 1, dbInt("SELECT dailyProgress FROM QuizProgress"));
        waitUntil(() -> dbInt("SELECT Count(*) FROM ReviewProgress") == 1);
        assertEquals(asked - 1, dbInt("SELECT rightAnswers FROM ReviewProgress"));
        assertEquals(1, dbInt("SELECT wrongAnswers FROM ReviewProgress"));
        assertEquals(results.totalScore, dbInt("SELECT pointsObtained FROM ReviewProgress"));

        // leaving the app and coming back to the results saves nothing a second time
        int points = dbInt("SELECT points FROM userdata");
        controller.pause().stop().restart().resume();
        // Real time for any background write the restart might start, then idling runs its
        // main-thread work before the counts are compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(points, dbInt("SELECT points FROM userdata"));
        assertEquals(asked - 1, dbInt("SELECT dailyProgress FROM QuizProgress"));
        assertEquals(1, dbInt("SELECT Count(*) FROM ReviewProgress"));
    }

    @Test
    public void aTimerQuizEndsOnResultsWhenTheTimeRunsOut() throws Exception {
        addCards("Nouns", 4);
        PreQuizFragment setup = openSetup(QuizType.Timer);
        start(setup);
        // Under Robolectric uptime follows the looper clock that idleFor moves, so the elapsed
        // check measures quiz time, not wall time.
        long started = android.os.SystemClock.uptimeMillis();
        // Each pass moves the clock by 100 ms, and 600 passes give 60 seconds before giving up.
        for (int i = 0; i < 600 && !(screen() instanceof PostQuizFragment); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }

        assertTrue(screen() instanceof PostQuizFragment);
        assertTrue(android.os.SystemClock.uptimeMillis() - started >= 14000);
        // Nothing was answered, so the results count zero questions, and the quiz must have lasted
        // at least 14 seconds.
        assertEquals(0, ((PostQuizFragment) screen()).totalCount);
    }

    @Test
    public void aLivesQuizLeftAndResumedAfterEachAnswerEndsOnResults() throws Exception {
        addCards("Nouns", 4);
        start(openSetup(QuizType.Lives));
        waitUntil(() -> nav.getCurrentDestination().getId() == R.id.livesQuizFragment && screen().getView() != null);
        // All answers are right, with a pause and resume after each, so every question asked must
        // count as right.
        int asked = answer(R.id.livesQuizFragment, 0, () -> controller.pause().resume());
        waitUntil(() -> screen() instanceof PostQuizFragment && dbInt("SELECT points FROM userdata") > 0);

        PostQuizFragment results = (PostQuizFragment) screen();
        assertEquals(asked, results.rightCount);
        assertEquals(results.totalScore, dbInt("SELECT points FROM userdata"));
    }

    @Test
    public void aLivesQuizEndsWhenTheLivesAreGoneAndAWrongCardIsBookmarkedFromTheResults() throws Exception {
        addCards("Nouns", 8);
        PreQuizFragment setup = openSetup(QuizType.Lives);
        start(setup);
        waitUntil(() -> nav.getCurrentDestination().getId() == R.id.livesQuizFragment && screen().getView() != null);
        // Every answer is wrong; the quiz must end after the third question.
        int asked = answer(R.id.livesQuizFragment, 100);
        waitUntil(() -> screen() instanceof PostQuizFragment);

        assertEquals(3, asked);
        PostQuizFragment results = (PostQuizFragment) screen();
        assertEquals(3, results.wrongCount);
        // Waits for the wrong answers to reach the errorNum column, with a total of 6, and for the
        // results to offer the full wrong list.
        waitUntil(() -> dbInt("SELECT Sum(errorNum) FROM flashcard") == 6 && results.binding.wrongViewMoreText.getVisibility() == View.VISIBLE);
        assertShown(results.binding.wrongViewMoreText);
        results.binding.wrongViewMoreText.performClick();
        androidx.recyclerview.widget.RecyclerView list = results.binding.wrongContentRecycler;
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        android.widget.ImageView bookmark = ((app.flashcards.adapter.WrongContentAdapter.WrongContentViewHolder) list.findViewHolderForAdapterPosition(0)).binding.bookMarkImage;
        assertShown(bookmark);
        bookmark.performClick();
        String bookmarked = "SELECT errorNum FROM flashcard WHERE uniqueID = '" + results.wrongFlashcards.get(0).getUniqueID() + "'";
        // The bookmark raises the first wrong card's errorNum to at least 5, and the results
        // list's copy of that card must match the stored value.
        waitUntil(() -> dbInt(bookmarked) >= 5);

        assertEquals(results.wrongFlashcards.get(0).getErrorNum(), dbInt(bookmarked));
        assertTrue(dbInt(bookmarked) >= 5);
    }
}
