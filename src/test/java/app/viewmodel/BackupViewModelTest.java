/*
 * Checks that a backup taken from one database restores into a new, empty one. One card and one
 * topic are seeded, then BackUpDataRoutine is launched the way the backup screen launches it, and
 * the BackUpHelper it posts is captured. The database file is then deleted, and the helper is
 * passed to a second view model's restoreBackup. Finally the card and topic are read back from
 * that view model's repositories.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.bottomsheets.BackUpDataRoutine;
import app.viewmodel.bottomsheets.BackupViewModel;

import com.ralrotec.ralrotec.entity.BackUpHelper;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;

import java.util.Collections;

import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupViewModelTest {

    @After
    public void tearDown() {
        // Clears the shared database singleton so each test opens its own.
        VmTestSupport.closeDatabase();
    }

    @Test
    public void aBackupRestoresIntoAnEmptyDatabase() throws Exception {
        // Clears any instance left by another test before the view model is built.
        VmTestSupport.closeDatabase();
        BackupViewModel viewModel = new BackupViewModel(RuntimeEnvironment.getApplication());
        Flashcard card = new Flashcard();
        card.setFront("hola");
        card.setTopic("Spanish");
        Topic topic = new Topic();
        topic.setTopicName("Spanish");
        // Seeds on the single IO thread of VmTestSupport, keeping database work off the main
        // looper.
        VmTestSupport.onIo(() -> {
            viewModel.flashcardRepo.importFlashcards(Collections.singletonList(card), true);
            viewModel.topicRepo.saveTopics(Collections.singletonList(topic));
            return null;
        });

        // as the backup screen's button starts it
        MutableLiveData<BackUpHelper> backUp = new MutableLiveData<>();
        // await polls until the job completes and then fails the test if it was cancelled; the
        // helper is read only afterwards.
        VmTestSupport.await(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BackUpDataRoutine(viewModel, backUp, null)));
        BackUpHelper helper = VmTestSupport.value(backUp);
        assertEquals(1, helper.getFlashcards().size());

        // Closing before deleteDatabase releases the open connection, so the restoring view model
        // starts from a missing file.
        VmTestSupport.closeDatabase();
        RuntimeEnvironment.getApplication().deleteDatabase("ralrotec.db");
        BackupViewModel restoring = new BackupViewModel(RuntimeEnvironment.getApplication());
        Pair<Integer, Boolean> result = null;
        MutableLiveData<Pair<Integer, Boolean>> restored = (MutableLiveData<Pair<Integer, Boolean>>) restoring.restoreBackup(helper);
        // Polls up to 200 times at 10 ms, idling the main looper so posted values arrive, until a
        // pair with a nonzero first element appears; a (0, false) pair keeps the loop going.
        for (int i = 0; i < 200 && (result == null || result.getFirst() == 0); i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            result = restored.getValue();
        }
        // If the loop ran out with no value, result is still null and this line throws.
        assertEquals(Boolean.TRUE, result.getSecond());
        assertEquals("hola", VmTestSupport.onIo(() -> restoring.flashcardRepo.flashcardDao.getFlashcardsByTopic("Spanish")).get(0).getFront());
        assertEquals("Spanish", VmTestSupport.onIo(restoring.topicRepo::getTopics).get(0).getTopicName());
    }
}
