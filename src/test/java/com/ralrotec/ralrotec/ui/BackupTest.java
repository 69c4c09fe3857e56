/*
 * Drives the backup sheets from the Profile screen. Cards are put into the database directly, and
 * the file pickers are answered through Robolectric's ShadowActivity with a temp file's Uri. Tests
 * check the saved JSON, the share intent, restoring from a file and from the cloud, the error
 * shown for a file that is not a backup, and the reminder snackbar shown after six daily alarms.
 */
package com.ralrotec.ralrotec.ui;

import static com.ralrotec.ralrotec.ui.OnboardingTest.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.account.ui.BackupBottomSheet;
import app.account.ui.BackupFragment;
import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.Preferences;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

// Backup and restore from Profile's "save content" and "load content", and the backup reminder.
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Before
    public void onboardingSeen() {
        new ProfileScreensTest().onboardingSeen(); // a fresh store in which onboarding is done
        // Signing out makes the cloud option depend only on what each test does.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        // Signs out again and closes whatever OnboardingTest opened, so later tests start clean.
        FirebaseAuth.getInstance().signOut();
        OnboardingTest.closeAll();
    }

    /**
     * Turns a timed-out wait into a test failure.
     */
    private static void waitUntil(BooleanSupplier done) throws Exception {
        assertTrue(OnboardingTest.waitUntil(done::getAsBoolean));
    }

    private AppDatabase storeCard() throws Exception {
        // Uses the app's own database instance, so the launched activity sees the same card.
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        Flashcard card = new Flashcard();
        card.setFront("hola");
        card.setTopic("Spanish");
        VmTestSupport.onIo(() -> {
            // A single "Spanish" card with front "hola" is what each restore check looks for.
            db.flashcardDao().insertAll(card);
            return null;
        });
        return db;
    }

    private static void deleteCards(AppDatabase db) throws Exception {
        VmTestSupport.onIo(() -> {
            // Removes the card so that finding it again proves the restore put it back.
            db.flashcardDao().deleteByTopic("Spanish");
            return null;
        });
    }

    private static String storedFront(AppDatabase db) throws Exception {
        // Returns the first stored front, or null when the table is empty.
        return VmTestSupport.onIo(() -> db.flashcardDao().getAll().isEmpty() ? null : db.flashcardDao().getAll().get(0).getFront());
    }

    // Profile's "save content": the sheet reads the stored cards and writes them where the user creates the file
    private static BackupBottomSheet backUpTo(MainActivity activity, File file) throws Exception {
        // Opens Profile and clicks "save content", then the sheet tagged "BackUp".
        ProfileFragment profile = ProfileScreensTest.open(activity, R.id.profileFragment);
        assertShown(ProfileFragment.getBinding(profile).saveContentTxt);
        ProfileFragment.getBinding(profile).saveContentTxt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BackupBottomSheet sheet = (BackupBottomSheet) profile.getChildFragmentManager().findFragmentByTag("BackUp");
        assertShown(sheet.binding.detailCard);
        sheet.binding.detailCard.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The create-document request is awaited, since it may start only after the sheet has
        // finished its own work.
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent create = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        // Answers the request with the temp file's Uri as if the user had created it; idling lets
        // the sheet write the file.
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    // Profile's "load content": the load-backup sheet
    private static BackupFragment loadSheet(MainActivity activity) {
        ProfileFragment profile = ProfileScreensTest.open(activity, R.id.profileFragment);
        assertShown(ProfileFragment.getBinding(profile).loadContentTxt);
        ProfileFragment.getBinding(profile).loadContentTxt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its tag, and is null if the click did not open it.
        return (BackupFragment) profile.getChildFragmentManager().findFragmentByTag("LoadBackUp");
    }

    // Clicks "load" and answers the file chooser with the file
    private static BackupFragment loadFrom(File file) throws Exception {
        // Each load starts a fresh MainActivity.
        MainActivity activity = OnboardingTest.launch();
        BackupFragment sheet = loadSheet(activity);
        assertShown(sheet.binding.loadBtn);
        sheet.binding.loadBtn.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Unlike saving, the chooser intent is read straight after the click without waiting.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return sheet;
    }

    @Test
    public void aBackupFileHoldsTheCardsAndBringsThemBack() throws Exception {
        AppDatabase db = storeCard();
        File file = File.createTempFile("ralrotec_backup", ".json");
        MainActivity activity = OnboardingTest.launch();
        BackupBottomSheet sheet = backUpTo(activity, file);
        assertShown(sheet.binding.subtitleText);
        assertEquals("Backup saved", sheet.binding.subtitleText.getText().toString());
        // The written file is JSON that includes the card's front field.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("\"front\":\"hola\""));
        assertEquals(View.GONE, sheet.binding.summaryCard.getVisibility()); // no cloud without a signed-in user
        assertShown(sheet.binding.actionCard);
        sheet.binding.actionCard.performClick(); // share the file
        // The share intent is wrapped in a chooser, so it is taken from EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));

        deleteCards(db);
        BackupFragment load = loadFrom(file);
        // A restore from a local file also reports "Cloud download finished" when it is done.
        waitUntil(() -> "Cloud download finished".contentEquals(load.binding.cloudStatusTxt.getText()));
        assertShown(load.binding.cloudStatusTxt);
        assertEquals("hola", storedFront(db));
    }

    @Test
    public void anUploadedBackupIsRestoredFromTheCloud() throws Exception {
        // The account is created and signed in without awaiting the task; the summary card is
        // checked only after the save flow.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("saver@example.com", "secret123");
        AppDatabase db = storeCard();
        MainActivity activity = OnboardingTest.launch();
        BackupBottomSheet sheet = backUpTo(activity, File.createTempFile("ralrotec_backup", ".json"));
        assertEquals(View.VISIBLE, sheet.binding.summaryCard.getVisibility());
        assertShown(sheet.binding.summaryCard);
        sheet.binding.summaryCard.performClick();
        // The cloud name is ralrotec_backup.json even though createTempFile adds random characters
        // to the local name.
        waitUntil(() -> "Cloud upload finished. Saved as ralrotec_backup.json in the cloud".contentEquals(sheet.binding.summaryText.getText()));
        assertShown(sheet.binding.summaryText);
        assertShown(sheet.binding.closeButton);
        sheet.binding.closeButton.performClick(); // the sheet closes

        deleteCards(db);
        // Loads on the same activity, after the save sheet has closed.
        BackupFragment load = loadSheet(activity);
        assertShown(load.binding.cloudLoadBtn);
        load.binding.cloudLoadBtn.performClick();
        waitUntil(() -> "Cloud download finished".contentEquals(load.binding.cloudStatusTxt.getText()));
        assertShown(load.binding.cloudStatusTxt);
        assertEquals("hola", storedFront(db));
    }

    @Test
    public void aFileThatIsNotABackupEndsInTheError() throws Exception {
        File file = File.createTempFile("ralrotec_backup", ".json");
        // Plain text instead of JSON must end in "Cloud download error".
        Files.write(file.toPath(), "these are not flashcards".getBytes("UTF-8"));
        BackupFragment sheet = loadFrom(file);
        waitUntil(() -> "Cloud download error".contentEquals(sheet.binding.cloudStatusTxt.getText()));
        assertShown(sheet.binding.cloudStatusTxt);
    }

    @Test
    public void theReminderShowsAfterSixCountedDaysAndOpensTheBackup() throws Exception {
        PreferenceStore.INSTANCE.setInt(Preferences.BackupReminder, 0); // as left by the last reminder
        // A fresh store has the reminder switched on.
        assertTrue(PreferenceStore.INSTANCE.getBoolean(Preferences.BackupReminderEnabled));
        MainActivity first = OnboardingTest.launch();
        AlarmManager alarms = (AlarmManager) first.getSystemService(Context.ALARM_SERVICE);
        // The check on day 6 runs before that day's alarm, so it sees only five firings; the sixth
        // firing comes after it.
        for (int day = 1; day <= 6; day++) {
            if (day == 6) { // five counted days are not enough
                assertNull(OnboardingTest.launch().findViewById(com.google.android.material.R.id.snackbar_text));
            }
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm()); // the daily alarm goes off
            shadowOf(Looper.getMainLooper()).idle();
        }

        // After six firings, a new launch shows the reminder snackbar.
        MainActivity activity = OnboardingTest.launch();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertShown(text);
        assertEquals("Remember to always back up your content!", text.getText().toString());
        assertShown(activity.findViewById(com.google.android.material.R.id.snackbar_action));
        // The snackbar action opens the sheet tagged "BackUp".
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("BackUp") instanceof BackupBottomSheet);
    }
}
