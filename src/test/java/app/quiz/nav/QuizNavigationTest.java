/*
 * Checks that the quick quiz action in nav_graph carries its arguments to the lives quiz
 * destination, and that missing arguments take the graph's defaults. A NavController is built on
 * the application with a recording navigator registered under the name fragment, so the graph's
 * fragment destinations navigate without creating fragments. Each navigate call leaves its final
 * bundle in the navigator, which is read back through LivesQuizFragmentArgs or directly.
 */
package app.quiz.nav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import app.quiz.args.LivesQuizFragmentArgs;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.FlashcardSide;
import com.ralrotec.ralrotec.enums.QuizLength;
import com.ralrotec.ralrotec.enums.QuizType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The home screen's quick quiz goes through the app's nav graph to the lives quiz, which reads its arguments back.
@RunWith(RobolectricTestRunner.class)
public class QuizNavigationTest {

    // Takes the graph's <fragment> destinations and keeps the arguments each navigation hands over.
    @Navigator.Name("fragment")
    static class ScreenNavigator extends Navigator<NavDestination> {
        /**
         * The bundle from the latest navigate call, after the controller has added the graph's
         * defaults.
         */
        Bundle received;

        @Override
        public NavDestination createDestination() { return new NavDestination(this); }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options, Navigator.Extras extras) {
            received = args;
            return destination;
        }

        @Override
        public boolean popBackStack() { return true; }
    }

    private static Flashcard card(String front, String back) {
        Flashcard flashcard = new Flashcard();
        flashcard.setFront(front);
        flashcard.setBack(back);
        flashcard.setCategory("Verbs");
        return flashcard;
    }

    @Test
    public void theLivesQuizReceivesWhatTheQuickQuizSentAndTheGraphDefaults() {
        NavController controller = new NavController(RuntimeEnvironment.getApplication());
        ScreenNavigator screens = new ScreenNavigator();
        // The navigator is added before setGraph, so the graph's fragment destinations are created
        // by it.
        controller.getNavigatorProvider().addNavigator(screens);
        controller.setGraph(R.xml.nav_graph);
        // homeFragment is the graph's start destination.
        assertEquals(R.id.homeFragment, controller.getCurrentDestination().getId());

        Flashcard[] flashcards = {card("gehen", "to go"), card("sehen", "to see")};
        Flashcard[] options = {card("laufen", "to run"), card("essen", "to eat"), card("gehen", "to go")};
        controller.navigate(HomeFragmentDirections.actionHomeFragmentToLivesQuizFragment(
                flashcards, options, "Verbs", FlashcardSide.Back, QuizLength.Medium, QuizType.Lives, true));

        assertEquals(R.id.livesQuizFragment, controller.getCurrentDestination().getId());
        // fromBundle reads the arguments back the way the destination would.
        LivesQuizFragmentArgs args = LivesQuizFragmentArgs.fromBundle(screens.received);
        assertArrayEquals(flashcards, args.getQuizFlashcards());
        assertArrayEquals(options, args.getQuizOptions());
        assertEquals("Verbs", args.getCategory());
        assertEquals(FlashcardSide.Back, args.getFlashcardSide());
        assertEquals(QuizLength.Medium, args.getQuizLength());
        assertEquals(QuizType.Lives, args.getQuizType());
        assertTrue(args.isDaily());

        // Arguments the sender leaves out take the graph's defaults: quizType Lives, isDaily false
        controller.popBackStack();
        // The full bundle from the directions call is built, and then two keys are removed to
        // stand for a sender that leaves them out.
        Bundle partial = HomeFragmentDirections.actionHomeFragmentToLivesQuizFragment(
                flashcards, options, "Verbs", FlashcardSide.Front, QuizLength.Short, QuizType.Timer, true).getArguments();
        partial.remove("quizType");
        partial.remove("isDaily");
        controller.navigate(R.id.action_homeFragment_to_livesQuizFragment, partial);
        // The raw bundle already holds the defaults, so the controller filled them in before
        // calling the navigator.
        assertEquals(QuizType.Lives, screens.received.get("quizType"));
        assertEquals(Boolean.FALSE, screens.received.get("isDaily"));
        args = LivesQuizFragmentArgs.fromBundle(screens.received);
        assertEquals(QuizType.Lives, args.getQuizType());
        assertFalse(args.isDaily());
        // quizLength was left in the bundle, so the sent value Short wins over any default.
        assertEquals(QuizLength.Short, args.getQuizLength());
    }
}
