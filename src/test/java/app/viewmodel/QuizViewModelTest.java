/*
 * Checks that a quick quiz draws its questions and answer options only from the selected topic.
 * Ten Spanish cards and one Korean card are stored, and the topic LiveData is set to Spanish.
 * CreateQuickQuizCoroutine is then launched as the quick-quiz button launches it, and it posts a
 * QuizPackageHelper with the questions and options.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.MutableLiveData;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.ui.quizzes.QuizPackageHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizViewModelTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    @Test
    public void quickQuizTakesItsQuestionsAndOptionsFromTheTopic() throws Exception {
        VmTestSupport.closeDatabase();
        QuizViewModel viewModel = new QuizViewModel(RuntimeEnvironment.getApplication());
        List<Flashcard> cards = new ArrayList<>();
        // With ten Spanish cards and eight questions asked for, the pool is larger than the quiz.
        for (int i = 0; i < 10; i++) {
            cards.add(card("es" + i, "Spanish"));
        }
        // The single Korean card is the one that must not show up in either list.
        cards.add(card("ko", "Korean"));
        VmTestSupport.onIo(() -> {
            viewModel.flashcardRepository.importFlashcards(cards, true);
            return null;
        });
        // Sets the topic directly on the view model's LiveData before the coroutine runs.
        viewModel.topic.setValue("Spanish");

        // as the quiz screen's quick-quiz button starts it
        MutableLiveData<QuizPackageHelper> quiz = new MutableLiveData<>();
        // Requests 8 questions; the two IntRefs are fresh and both flags are false.
        VmTestSupport.await(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateQuickQuizCoroutine(viewModel, 8, new Ref.IntRef(), new Ref.IntRef(), false, false, quiz, null)));

        QuizPackageHelper helper = VmTestSupport.value(quiz);
        // Eight of the ten Spanish cards become questions.
        assertEquals(8, helper.getFlashcards().size());
        assertFalse(helper.getOptions().isEmpty());
        for (Flashcard flashcard : helper.getFlashcards()) {
            assertEquals("Spanish", flashcard.getTopic());
        }
        // Options are checked too, so wrong answers drawn from another topic would fail the test.
        for (Flashcard option : helper.getOptions()) {
            assertEquals("Spanish", option.getTopic());
        }
    }

    /**
     * The category is the same for all cards, so only the topic tells them apart.
     */
    private static Flashcard card(String front, String topic) {
        Flashcard card = new Flashcard();
        card.setFront(front);
        card.setTopic(topic);
        card.setCategory("Words");
        return card;
    }
}
