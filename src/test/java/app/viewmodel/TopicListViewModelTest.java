package app.viewmodel;

import static org.junit.Assert.assertEquals;

import app.viewmodel.bottomsheets.DeleteTopicAction;
import app.viewmodel.bottomsheets.TopicListViewModel;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Topic;
import com.ralrotec.ralrotec.entity.Userdata;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicListViewModelTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    @Test
    public void topicsAreAddedSwitchedToAndDeletedWithTheirCards() throws Exception {
        VmTestSupport.closeDatabase();
        TopicListViewModel viewModel = new TopicListViewModel(RuntimeEnvironment.getApplication());
        Topic spanish = topic("Spanish", "ES");
        Topic korean = topic("Korean", "KO");
        VmTestSupport.await(viewModel.insertTopic(spanish));
        VmTestSupport.await(viewModel.insertTopic(korean));
        Flashcard card = new Flashcard();
        card.setFront("annyeong");
        card.setTopic("Korean");
        VmTestSupport.onIo(() -> {
            viewModel.flashcardRepository.importFlashcards(Collections.singletonList(card), true);
            return null;
        });

        VmTestSupport.await(viewModel.updateCurrentTopic(korean));
        Userdata userdata = VmTestSupport.onIo(viewModel.userdataRepository::getUserdata);
        assertEquals("Korean", userdata.getCurrentTopic());
        assertEquals("KO", userdata.getCurrentTopicAbbreviation());

        // as the topic list's delete dialog starts it
        VmTestSupport.await(b.j.a.c.P(k0.i.b.e.C(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new DeleteTopicAction(viewModel, korean, null), 2, null));
        List<Topic> topics = VmTestSupport.onIo(viewModel.topicRepository::getTopics);
        assertEquals(1, topics.size());
        assertEquals("Spanish", topics.get(0).getTopicName());
        assertEquals(0, VmTestSupport.onIo(() -> viewModel.flashcardRepository.flashcardDao.getFlashcardsByTopic("Korean")).size());
        userdata = VmTestSupport.onIo(viewModel.userdataRepository::getUserdata);
        assertEquals("Spanish", userdata.getCurrentTopic());
        assertEquals("ES", userdata.getCurrentTopicAbbreviation());
    }

    private static Topic topic(String name, String abbreviation) {
        Topic topic = new Topic();
        topic.setTopicName(name);
        topic.setAbbreviation(abbreviation);
        return topic;
    }
}
