/*
 * Seeds a user, the topics Spanish and Korean, two Spanish cards and one Korean card, then
 * launches the app and works the toolbar's topic chooser end to end. The chooser's title and
 * Home's first ticker follow the current topic. The chooser opens a TopicList sheet whose rows
 * switch, create and delete topics, and a delete asks for confirmation and takes the topic's cards
 * with it. Checks on asynchronous results go through OnboardingTest.waitFor, and the database is
 * read and written through VmTestSupport.onIo.
 */
package com.ralrotec.ralrotec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.TopicListFragment;
import app.repository.FlashcardRepository;
import app.ui.binding.TopicItemBaseBinding;
import app.viewmodel.VmTestSupport;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TopicChooserTest {

    @Before
    public void onboardingSeen() {
        // Setup is borrowed from ProfileScreensTest by calling its method on a fresh instance.
        new ProfileScreensTest().onboardingSeen();
    }

    @After
    public void tearDown() {
        OnboardingTest.closeAll();
    }

    private static TopicItemBaseBinding row(RecyclerView list, String topicName) {
        // Only the rows the RecyclerView has laid out as children are searched, each through its
        // data binding; a missing topic fails the test with an AssertionError that names it.
        for (int i = 0; i < list.getChildCount(); i++) {
            TopicItemBaseBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            if (topicName.equals(row.topic.getTopicName())) {
                return row;
            }
        }
        throw new AssertionError(topicName + " not listed");
    }

    @Test
    public void theChooserSwitchesCreatesAndDeletesTopics() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        FlashcardRepository cards = new FlashcardRepository(db.getFlashcardDao());
        VmTestSupport.onIo(() -> {
            // The user is inserted before launch; its Spanish and ES strings are the same as those
            // of the first topic row, and the title is expected to read ES below.
            db.getFlashcardExampleDao().insert(new Userdata(1, 0, 0, "default", "", "Spanish", "ES", "0,0,0,0,0,0,0,0,0,0,0,0", "Offline user"));
            db.getFlashcardDeckDao().insert(new Topic("Spanish", "ES", 0, "", new Date(), new Date()));
            db.getFlashcardDeckDao().insert(new Topic("Korean", "KO", 0, "", new Date(), new Date()));
            // Two Spanish cards and one Korean card, so the ticker is expected to read 2 at first
            // and 1 after switching to Korean.
            for (String topic : new String[]{"Spanish", "Spanish", "Korean"}) {
                Flashcard card = new Flashcard();
                card.setTopic(topic);
                cards.insertFlashcard(card);
            }
            return null;
        });
        MainActivity activity = OnboardingTest.launch();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("2", OnboardingTest.waitFor("2", () -> HomeFragment.getBinding(home).tickerOne.getText().toString()));
        View chooser = activity.mainMenu.getItem(0).getActionView();
        // The title is the second child of the action view's FrameLayout.
        TextView title = (TextView) ((FrameLayout) chooser).getChildAt(1);
        OnboardingTest.assertShown(title);
        assertEquals("ES", title.getText().toString());

        OnboardingTest.assertShown(chooser);
        chooser.performClick();
        // Idling runs the click's work so the sheet can be found by its TopicList tag.
        shadowOf(Looper.getMainLooper()).idle();
        TopicListFragment sheet = (TopicListFragment) activity.getSupportFragmentManager().findFragmentByTag("TopicList");
        RecyclerView list = sheet.getView().findViewById(R.id.topicRecycler);
        assertEquals(Integer.valueOf(2), OnboardingTest.waitFor(2, list::getChildCount));
        OnboardingTest.assertShown(row(list, "Korean").rootLayout);
        row(list, "Korean").rootLayout.performClick();
        assertEquals("KO", OnboardingTest.waitFor("KO", () -> title.getText().toString()));
        assertEquals("1", OnboardingTest.waitFor("1", () -> HomeFragment.getBinding(home).tickerOne.getText().toString()));

        OnboardingTest.assertShown(sheet.getView().findViewById(R.id.newTopicBtn));
        sheet.getView().findViewById(R.id.newTopicBtn).performClick();
        // Clicking with an empty input puts this error on the layout instead of adding a row.
        assertEquals("Topic must not be empty.", String.valueOf(((com.google.android.material.textfield.TextInputLayout) sheet.getView().findViewById(R.id.topicLayout)).getError()));
        OnboardingTest.assertShown(sheet.getView().findViewById(R.id.topicInput));
        ((TextView) sheet.getView().findViewById(R.id.topicInput)).setText("Geology");
        sheet.getView().findViewById(R.id.newTopicBtn).performClick();
        assertEquals(Integer.valueOf(3), OnboardingTest.waitFor(3, list::getChildCount));
        // The new topic's abbreviation is expected as Ge, the first two letters of Geology.
        assertEquals("Ge", row(list, "Geology").topic.getAbbreviation());

        OnboardingTest.assertShown(row(list, "Korean").deleteButton);
        row(list, "Korean").deleteButton.performClick();
        OnboardingTest.waitFor(true, () -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The message counts the topic's cards, one for Korean.
        assertEquals("Are you sure you want to delete Korean? There are 1 flashcards in this topic, you will delete all of these flashcards as well.",
                shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Integer.valueOf(2), OnboardingTest.waitFor(2, list::getChildCount));
        // The confirmed delete must also have removed Korean's card, read back through onIo.
        assertEquals(Integer.valueOf(0), VmTestSupport.onIo(() -> db.getFlashcardDao().getFlashcardsByTopic("Korean").size()));
        // The fallback is whatever abbreviation comes first among the stored topics, so the title
        // check is not tied to one name.
        String fallback = VmTestSupport.onIo(() -> db.getFlashcardDeckDao().getAllTopics().get(0).getAbbreviation());
        assertEquals(fallback, OnboardingTest.waitFor(fallback, () -> title.getText().toString()));
    }
}
