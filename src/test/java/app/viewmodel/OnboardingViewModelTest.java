/*
 * Checks that onboarding stores the chosen deck. insertFlashcards saves the cards together with
 * their topic, and insertUserdata saves a user whose current topic is that deck. Both return jobs,
 * which are awaited in that order. The repositories are then read on the IO thread.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingViewModelTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    @Test
    public void chosenDeckIsStoredWithItsTopicAsTheCurrentOne() throws Exception {
        // Clears any database instance left behind, so the view model opens a fresh one.
        VmTestSupport.closeDatabase();
        OnboardingViewModel viewModel = new OnboardingViewModel(RuntimeEnvironment.getApplication());
        Flashcard hola = new Flashcard();
        hola.setFront("hola");
        hola.setBack("hello");
        hola.setTopic("Spanish");
        Flashcard pan = new Flashcard();
        pan.setFront("pan");
        pan.setBack("bread");
        pan.setTopic("Spanish");
        Topic spanish = new Topic();
        spanish.setTopicName("Spanish");
        spanish.setAbbreviation("ES");

        // Both cards share the topic "Spanish", so one topic row and two card rows are expected.
        VmTestSupport.await(viewModel.insertFlashcards(Arrays.asList(hola, pan), Collections.singletonList(spanish)));
        // The userdata names "Spanish" and "ES" as the current topic and abbreviation, matching
        // the Topic saved above.
        VmTestSupport.await(viewModel.insertUserdata(new Userdata(1, 0, 0, "default", "", "Spanish", "ES", "0,0,0,0,0,0,0,0,0,0,0,0", "Offline user")));

        // Counting by topic shows that both cards landed under "Spanish".
        assertEquals(2, VmTestSupport.onIo(() -> viewModel.flashcardRepository.flashcardDao.getFlashcardsByTopic("Spanish")).size());
        assertEquals("Spanish", VmTestSupport.onIo(viewModel.topicRepository::getTopics).get(0).getTopicName());
        Userdata userdata = VmTestSupport.onIo(viewModel.userdataRepository::getUserdata);
        assertEquals("Spanish", userdata.getCurrentTopic());
        assertEquals("ES", userdata.getCurrentTopicAbbreviation());
    }
}
