/*
 * Drives the card list screen of MainActivity under Robolectric, checking each action both in the
 * list's adapter and, through dbInt, directly in the flashcard tables. Setup resets the database
 * and preferences, launches the activity past onboarding, and waits for Home's user data to learn
 * the current topic. It then replaces all flashcards on a background thread with two on that topic
 * and one on another, and opens the list. Tests reach into the fragment's bindings, view model and
 * swipe callback. The helpers current, shown and home all read whichever fragment is primary in
 * the nav host, so their results depend on the screen on top.
 */
package com.ralrotec.ralrotec.ui;

import static org.junit.Assert.assertEquals;
import static com.ralrotec.ralrotec.ui.OnboardingTest.assertShown;
import static com.ralrotec.ralrotec.ui.OnboardingTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AddCustomFragment;
import app.account.ui.FlashcardOptionsSheet;
import app.flashcards.adapter.ExampleAdapter;
import app.repository.FlashcardExampleRepository;
import app.repository.FlashcardRepository;
import app.ui.binding.StatsBinding;
import app.util.PreferenceStore;

import com.google.android.material.snackbar.Snackbar;
import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.FlashcardExample;
import com.ralrotec.ralrotec.enums.Preferences;

import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

// Home's second card opens the current topic's cards: browse, search, add, edit, delete with undo, priority, examples.
@RunWith(RobolectricTestRunner.class)
public class CardListFragmentTest {
    /**
     * The Robolectric application, used for the database, the package manager and the preference
     * store.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private CardListFragment list;
    private String topic;

    @Before
    public void openCardListWithTwoCards() throws Exception {
        // Drops the previous test's database instance and deletes its file so this test does not
        // start from rows or an open connection left behind.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
        app.deleteDatabase("ralrotec.db");
        // Clearing the cached shared preferences before init keeps values from an earlier test out
        // of that field; OnboardingSeen set to true is why the launch below is expected to show
        // Home, which home() casts to.
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(app);
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() carries the activity through create, start and resume before the test touches
        // its fragments.
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // userData arrives asynchronously, so the topic can only be read once it is non-null; the
        // seeded cards below depend on it.
        waitUntil(() -> home().userData != null);
        topic = home().userData.getCurrentTopic();
        FlashcardRepository cards = new FlashcardRepository(AppDatabase.getInstance(app).flashcardDao());
        // The writes run on their own thread and get() blocks until all three inserts finish, so
        // the list opens on a known set of cards.
        Executors.newSingleThreadExecutor().submit(() -> {
            // Everything is deleted first so that the list count is exactly 2; "el perro" sits on
            // another topic, so a count of 2 also shows the list filters by the current topic.
            AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM flashcard");
            cards.insertFlashcard(card("der Hund", topic));
            cards.insertFlashcard(card("die Katze", topic));
            cards.insertFlashcard(card("el perro", "Spanish"));
        }).get();
        home().cardTwo.performClick();
        // Waits for both the fragment and its rows, because shown() reports -1 until the adapter
        // exists.
        waitUntil(() -> current() instanceof CardListFragment && shown() == 2);
        list = (CardListFragment) current();
    }

    @After
    public void leaveNoCardsBehind() throws Exception {
        // Empties both card tables on a background thread so later test classes sharing the
        // database do not see these rows.
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM flashcard");
            AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM flashcardexample");
        }).get();
    }

    @Test
    public void listShowsTheTopicsCardsAndSearchNarrowsThem() throws Exception {
        assertEquals(2, shown());
        // Sets the query on the view model directly instead of typing; "Hund" matches only "der
        // Hund", so the count drops from 2 to 1.
        list.viewModel.getQueryFlow().setValue("Hund");
        waitUntil(() -> shown() == 1);
        assertShown(row(0).itemView);
        assertEquals("der Hund", list.flashcardAdapter.getCurrentList().get(0).getFront());
    }

    @Test
    public void aNewCardIsStoredAndShownAnEditChangesItAndAnEmptyFrontIsRefused() throws Exception {
        assertShown(list.binding.addContentFab);
        list.binding.addContentFab.performClick();
        AddCustomFragment sheet = sheet();
        assertShown(sheet.binding.categoryInput);
        sheet.binding.categoryInput.setText("Animals");
        assertShown(sheet.binding.frontInput);
        sheet.binding.frontInput.setText("das Pferd");
        assertShown(sheet.binding.backInput);
        sheet.binding.backInput.setText("the horse");
        assertShown(sheet.binding.addButton);
        sheet.binding.addButton.performClick();
        // Three rows means the two seeded cards plus the new one; the SQL check confirms the front
        // and category were stored together.
        waitUntil(() -> shown() == 3);
        assertEquals(1, dbInt("SELECT Count(*) FROM flashcard WHERE front = 'das Pferd' AND category = 'Animals'"));

        // Both sheets share the tag "AddCustomFragment", so the add sheet is dismissed first and
        // sheet() then finds the edit sheet.
        sheet.dismiss();
        list.showEditCardDialog(list.flashcardAdapter.getCurrentList().get(0), 0);
        AddCustomFragment edit = sheet();
        assertShown(edit.binding.frontInput);
        edit.binding.frontInput.setText("");
        assertShown(edit.binding.addButton);
        // With an empty front the sheet sets an error on the front layout, and no write is
        // expected.
        edit.binding.addButton.performClick();
        assertEquals("Front text can't be empty.", String.valueOf(edit.binding.frontLayout.getError()));
        edit.binding.frontInput.setText("der Esel");
        edit.binding.addButton.performClick();
        waitUntil(() -> dbInt("SELECT Count(*) FROM flashcard WHERE front = 'der Esel'") == 1);
        // Still three cards on the topic after renaming to "der Esel", so the edit updated the
        // existing row rather than inserting a new one.
        assertEquals(3, dbInt("SELECT Count(*) FROM flashcard WHERE topic = '" + topic + "'"));
    }

    @Test
    public void aSwipedCardIsDeletedAndUndoBringsItBack() throws Exception {
        assertShown(row(0).itemView);
        // Calls the swipe callback directly instead of simulating a drag; the card leaves both the
        // list and the table.
        list.swipeLeftCallback.onSwiped(row(0), ItemTouchHelper.LEFT);
        waitUntil(() -> shown() == 1);
        assertEquals(1, dbInt("SELECT Count(*) FROM flashcard WHERE topic = '" + topic + "'"));

        // The snackbar is taken as the coordinator's last child, the one added most recently; its
        // action button restores the card, so both counts return to 2.
        Snackbar.SnackbarLayout bar = (Snackbar.SnackbarLayout) list.binding.coordinatorLayout.getChildAt(
                list.binding.coordinatorLayout.getChildCount() - 1);
        assertShown(bar.findViewById(com.google.android.material.R.id.snackbar_action));
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitUntil(() -> shown() == 2);
        assertEquals(2, dbInt("SELECT Count(*) FROM flashcard WHERE topic = '" + topic + "'"));
    }

    @Test
    public void aPriorityPickedFromTheCardsMenuIsStored() throws Exception {
        // The priority label on the first row's front layout opens a popup menu, whose listener is
        // invoked with the high item.
        View priority = ((app.flashcards.adapter.FlashcardAdapter.SubflashcardClassicViewHolder) row(0))
                .getView().getCardlayoutFront().getPriorityText();
        String front = list.flashcardAdapter.getCurrentList().get(0).getFront();
        assertShown(priority);
        priority.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.priority_high));
        // waitUntil only returns false on timeout, so the assertion after it is what fails the
        // test if errorNum never reaches 6.
        waitUntil(() -> dbInt("SELECT errorNum FROM flashcard WHERE front = '" + front + "'") == 6);
        assertEquals(6, dbInt("SELECT errorNum FROM flashcard WHERE front = '" + front + "'"));
    }

    @Test
    public void theSelectedCardsExampleIsShownAndDeleted() throws Exception {
        showSingleCards(); // the examples show in the single card view
        // The example is tied to the card selected in the single view through its uniqueID, so the
        // example sheet should list it.
        Flashcard selected = snapTo(1);
        FlashcardExample example = new FlashcardExample();
        example.setParentFlashcard(selected.getUniqueID());
        example.setFront("Der Hund bellt.");
        FlashcardExampleRepository examples = new FlashcardExampleRepository(AppDatabase.getInstance(app).flashcardExampleDao());
        // Saved on a background thread with get() blocking until the row exists.
        Executors.newSingleThreadExecutor().submit(() -> examples.saveExamples(Collections.singletonList(example))).get();
        RecyclerView recycler = list.binding.exampleBottomSheet.flashcardExamplesRecycler;
        // Waits until the example is both counted by the adapter and laid out, since its delete
        // button is read from the holder.
        waitUntil(() -> recycler.getAdapter().getItemCount() == 1 && recycler.findViewHolderForAdapterPosition(0) != null);
        assertShown(list.binding.exampleBottomSheet.exampleBarNumber);
        assertEquals("1", list.binding.exampleBottomSheet.exampleBarNumber.getText().toString());

        View delete = ((ExampleAdapter.ExampleViewHolder) recycler.findViewHolderForAdapterPosition(0)).binding.deleteExampleButton;
        assertShown(delete);
        delete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> dbInt("SELECT Count(*) FROM flashcardexample") == 0);
        assertEquals(0, dbInt("SELECT Count(*) FROM flashcardexample"));
    }

    @Test
    public void theSingleViewActsOnTheCardInView() throws Exception {
        showSingleCards();
        Flashcard second = snapTo(1);
        // The selection after scrolling must be the adapter's second card, not the first one shown
        // at start.
        assertEquals(list.flashcardAdapter.getCurrentList().get(1), second);

        assertShown(list.binding.cardEdit);
        list.binding.cardEdit.performClick();
        // The edit sheet opened from the single view is prefilled with the front of the card in
        // view.
        assertEquals(second.getFront(), sheet().binding.frontInput.getText().toString());
    }

    // the options sheet of the top bar's menu switches the list to its single card view
    private void showSingleCards() {
        // Triggers the top bar's options item; idling then lets the options sheet's fragment
        // transaction commit so it can be found by tag.
        activity.mainMenu.performIdentifierAction(R.id.options, 0);
        shadowOf(Looper.getMainLooper()).idle();
        FlashcardOptionsSheet options = (FlashcardOptionsSheet) list.getChildFragmentManager().findFragmentByTag("AddCustomFragment");
        assertShown(options.binding.singleViewBtn);
        options.binding.singleViewBtn.performClick();
        assertShown(options.binding.doneBtn);
        options.binding.doneBtn.performClick();
    }

    // scrolls the single card view to the card at the position and returns the card it selects
    private Flashcard snapTo(int position) throws Exception {
        RecyclerView recycler = list.binding.recyclerview;
        // A row of the alternative holder type at position 0 shows the single view is bound before
        // scrolling starts.
        waitUntil(() -> recycler.findViewHolderForAdapterPosition(0) instanceof app.flashcards.adapter.FlashcardAdapter.SubflashcardAlternativeViewHolder);
        Flashcard card = list.flashcardAdapter.getCurrentList().get(position);
        recycler.smoothScrollToPosition(position);
        // Each round advances the main clock by 16 ms so the smooth scroll makes progress; it
        // stops once the view model's selected card equals the target.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return card.equals(list.viewModel.getSelectedFlashcard().getValue());
        });
        return list.viewModel.getSelectedFlashcard().getValue();
    }

    private static Flashcard card(String front, String topic) {
        Flashcard card = new Flashcard();
        card.setFront(front);
        // The back is derived from the front, e.g. "der Hund" gets "back of der Hund"; every card
        // gets category "Animals".
        card.setBack("back of " + front);
        card.setCategory("Animals");
        card.setTopic(topic);
        return card;
    }

    private AddCustomFragment sheet() {
        // Idles first so pending child fragment transactions have committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (AddCustomFragment) list.getChildFragmentManager().findFragmentByTag("AddCustomFragment");
    }

    private RecyclerView.ViewHolder row(int position) throws Exception {
        RecyclerView recycler = list.binding.recyclerview;
        // Waits until the row at that position is laid out, since a holder exists only for rows
        // that are.
        waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    private int shown() {
        CardListFragment fragment = (CardListFragment) current();
        // Returns -1 while the adapter is still null, to tell that apart from an empty list of 0.
        return fragment.flashcardAdapter == null ? -1 : fragment.flashcardAdapter.getItemCount();
    }

    private Object current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private StatsBinding home() {
        // The cast only holds while Home is on top, so it is used only before the list is opened.
        return HomeFragment.getBinding((HomeFragment) current());
    }

    private int dbInt(String sql) {
        // Returns the first column of the first row, or -1 when there is none; a Count(*) always
        // has a row, while an errorNum lookup for a missing front gives -1. The cursor is closed
        // by the try block.
        try (Cursor cursor = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }
}
