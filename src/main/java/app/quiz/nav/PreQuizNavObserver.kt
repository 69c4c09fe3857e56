/*
 * Navigates from the pre-quiz fragment to the quiz screen that matches its quiz type once quiz
 * data is emitted. The pair holds the quiz flashcards first and the answer options second.
 * Subject, side, length and type are read from the fragment when the data arrives.
 */
package app.quiz.nav

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.ui.PreQuizFragment

class PreQuizNavObserver(private val fragment: PreQuizFragment) : Observer<Pair<List<Flashcard>, List<Flashcard>>> {
    override fun onChanged(quizData: Pair<List<Flashcard>, List<Flashcard>>) {
        // An empty flashcard list causes no navigation, so the observer stays on the pre-quiz
        // screen.
        if (quizData.first.isNotEmpty()) {
            val flashcards = quizData.first
            val options = quizData.second
            val quizType = fragment.quizType
            // The first three quiz types, in declaration order, lead to the lives, timer and normal quiz
            val navDirections = when (quizType.ordinal) {
                // Both lists become arrays because the directions take Array parameters. Every
                // route here passes isDaily as false.
                0 -> ActionPreQuizFragmentToLivesQuizFragment(
                    flashcards.toTypedArray(),
                    options.toTypedArray(),
                    fragment.subject,
                    fragment.flashcardSide,
                    fragment.quizLength,
                    quizType,
                    false
                )
                1 -> ActionPreQuizFragmentToTimerQuizFragment(
                    flashcards.toTypedArray(),
                    options.toTypedArray(),
                    fragment.subject,
                    fragment.flashcardSide,
                    fragment.quizLength,
                    quizType,
                    false
                )
                // This route takes one more trailing Boolean, which is also passed as false.
                2 -> ActionPreQuizFragmentToNormalQuizFragment(
                    flashcards.toTypedArray(),
                    options.toTypedArray(),
                    fragment.subject,
                    fragment.flashcardSide,
                    fragment.quizLength,
                    quizType,
                    false,
                    false
                )
                else -> null
            }
            // Ordinals of 3 and above map to null, and the call is skipped.
            if (navDirections != null) {
                fragment.findNavController().navigate(navDirections)
            }
        }
    }

}
