/*
 * Checks what the post-quiz screen saves. Two cards and a user with 10 points are seeded, and then
 * three jobs are launched in order, as PostQuizFragment launches them. Two InsertQuizProgressJob
 * runs record lives progress, and PriorityHistoryUpdate records the right and wrong cards with the
 * points earned. insertPoints, which is not awaited, adds the points to the user.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.ReviewProgress;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.QuizType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostQuizViewModelTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    @Test
    public void quizResultsAreSavedAndPointsAdded() throws Exception {
        VmTestSupport.closeDatabase();
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PostQuizViewModel viewModel = new PostQuizViewModel(RuntimeEnvironment.getApplication());
        // hola starts with errorNum 1 and pan with 0; the assertions below expect 0 and 2
        // afterwards, so the right card went down by one and the wrong card went up by two.
        Flashcard right = card("hola", 1);
        Flashcard wrong = card("pan", 0);
        VmTestSupport.onIo(() -> {
            viewModel.flashcardRepository.importFlashcards(Arrays.asList(right, wrong), true);
            viewModel.userdataRepository.saveUserdata(new Userdata(1, 10, 0, "default", "", "Spanish", "ES", "0,0,0,0,0,0,0,0,0,0,0,0", "Offline user"));
            return null;
        });

        // as PostQuizFragment starts them: the quiz progress (twice: first stored, then added to) and the cards' history
        VmTestSupport.await(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertQuizProgressJob(viewModel, QuizType.Lives, 3, null)));
        VmTestSupport.await(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertQuizProgressJob(viewModel, QuizType.Lives, 2, null)));
        // One right card and one wrong card, for topic "Spanish", with 30 points.
        VmTestSupport.await(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PriorityHistoryUpdate(viewModel, Collections.singletonList(right), Collections.singletonList(wrong), "Spanish", 30, null)));
        // insertPoints returns no job to await, so its effect is polled for below.
        viewModel.insertPoints(30);

        assertEquals(5, VmTestSupport.onIo(viewModel.quizProgressRepository.quizProgressDao::getLatest).getLivesProgress());
        // The time range runs from 0 to Long.MAX_VALUE so the row just written is included
        // whatever its timestamp.
        List<ReviewProgress> reviews = VmTestSupport.onIo(() -> viewModel.progressRepository.reviewProgressDao.getByTopicBetween("Spanish", 0, Long.MAX_VALUE, 7));
        assertEquals(1, reviews.size());
        assertEquals(1, reviews.get(0).getRightAnswers());
        // A single review row holds the one right answer, the one wrong answer and the points
        // together.
        assertEquals(1, reviews.get(0).getWrongAnswers());
        assertEquals(30, reviews.get(0).getPointsObtained());
        List<Flashcard> cards = VmTestSupport.onIo(() -> viewModel.flashcardRepository.flashcardDao.getFlashcardsByTopic("Spanish"));
        for (Flashcard card : cards) {
            assertEquals(card.getFront().equals("hola") ? 0 : 2, card.getErrorNum());
        }
        // 10 seeded points plus 30 gives 40; the loop polls up to 200 × 10 ms for the write.
        int points = 0;
        for (int i = 0; i < 200 && points != 40; i++) {
            Thread.sleep(10);
            points = VmTestSupport.onIo(viewModel.userdataRepository::getUserdata).getPoints();
        }
        assertEquals(40, points);
    }

    /**
     * Every card gets the same topic and category, and only the starting error count differs.
     */
    private static Flashcard card(String front, int errors) {
        Flashcard card = new Flashcard();
        card.setFront(front);
        card.setTopic("Spanish");
        card.setCategory("Food");
        card.setErrorNum(errors);
        return card;
    }
}
