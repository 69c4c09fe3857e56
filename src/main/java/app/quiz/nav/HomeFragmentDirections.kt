/*
 * Builds navigation actions from the home screen to the normal, timer and lives quiz screens, each
 * wrapping its arguments in the matching action class. The private constructor leaves the
 * companion functions as the only way in.
 */
package app.quiz.nav

import androidx.navigation.NavDirections
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType

// The home screen's quiz actions (the quick quiz): each builds the action class of its destination.
class HomeFragmentDirections private constructor() {
    companion object {
        /**
         * JvmStatic lets Java call these on the class itself, but without JvmOverloads Java
         * callers must still pass every argument, defaults included.
         */
        @JvmStatic
        fun actionHomeFragmentToNormalQuizFragment(quizFlashcards: Array<Flashcard>, quizOptions: Array<Flashcard>, category: String, flashcardSide: FlashcardSide, quizLength: QuizLength, quizType: QuizType, quickQuiz: Boolean = false, isLearnQuiz: Boolean = false): NavDirections =
            ActionHomeFragmentToNormalQuizFragment(quizFlashcards, quizOptions, category, flashcardSide, quizLength, quizType, quickQuiz, isLearnQuiz)

        /**
         * The timer and lives actions take isDaily in place of the normal quiz's quickQuiz and
         * isLearnQuiz, and each of these is false unless given.
         */
        @JvmStatic
        fun actionHomeFragmentToTimerQuizFragment(quizFlashcards: Array<Flashcard>, quizOptions: Array<Flashcard>, category: String, flashcardSide: FlashcardSide, quizLength: QuizLength, quizType: QuizType, isDaily: Boolean = false): NavDirections =
            ActionHomeFragmentToTimerQuizFragment(quizFlashcards, quizOptions, category, flashcardSide, quizLength, quizType, isDaily)

        @JvmStatic
        fun actionHomeFragmentToLivesQuizFragment(quizFlashcards: Array<Flashcard>, quizOptions: Array<Flashcard>, category: String, flashcardSide: FlashcardSide, quizLength: QuizLength, quizType: QuizType, isDaily: Boolean = false): NavDirections =
            ActionHomeFragmentToLivesQuizFragment(quizFlashcards, quizOptions, category, flashcardSide, quizLength, quizType, isDaily)
    }
}
