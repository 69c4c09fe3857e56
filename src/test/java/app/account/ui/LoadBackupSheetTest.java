package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.google.gson.Gson;
import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.BackUpHelper;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.Preferences;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

// The load-backup sheet: the user picks a file and the backup in it is restored.
@RunWith(RobolectricTestRunner.class)
public class LoadBackupSheetTest {

    @After
    public void tearDown() throws Exception {
        // the next test starts from an empty database
        VmTestSupport.onIo(() -> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
        VmTestSupport.closeDatabase();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Shows the sheet, clicks "load" and answers the file chooser with the file
    private static BackupFragment loadFrom(String contents) throws Exception {
        File file = File.createTempFile("ralrotec_backup", ".json");
        Files.write(file.toPath(), contents.getBytes("UTF-8"));
        // shown over the app as Profile shows it
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralrotec.ralrotec");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        BackupFragment sheet = new BackupFragment();
        sheet.show(activity.getSupportFragmentManager(), "LoadBackUp");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.binding.loadBtn.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return sheet;
    }

    @Test
    public void aBackupFileBringsItsCardsBack() throws Exception {
        VmTestSupport.closeDatabase();
        Flashcard card = new Flashcard();
        card.setFront("hola");
        card.setTopic("Spanish");
        String json = new Gson().toJson(new BackUpHelper(Collections.singletonList(card), Collections.emptyList(), Collections.emptyList()));
        BackupFragment sheet = loadFrom(json);
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        waitUntil(() -> "Cloud download finished".contentEquals(sheet.binding.cloudStatusTxt.getText()));
        assertEquals("hola", VmTestSupport.onIo(() -> db.flashcardDao().getAll().get(0).getFront()));
    }

    @Test
    public void aFileThatIsNotABackupEndsInTheError() throws Exception {
        BackupFragment sheet = loadFrom("these are not flashcards");
        waitUntil(() -> "Cloud download error".contentEquals(sheet.binding.cloudStatusTxt.getText()));
    }
}
