/*
 * Starts a quick quiz when its view is clicked. With fewer than four answers it shows a toast and
 * stops. Otherwise it launches CreateQuickQuizCoroutine on the IO dispatcher in the view model's
 * scope and hands it a new LiveData holding a placeholder package. An observer on that LiveData
 * waits for a package whose flashcards and options are both non-empty, then navigates to a
 * destination picked by the quiz type.
 */
package app.quiz.nav

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.viewmodel.CreateQuickQuizCoroutine
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import com.ralrotec.ralrotec.ui.QuizFragment
import com.ralrotec.ralrotec.ui.quizzes.QuizPackageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuizStartClickListener(val quizFragment: QuizFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val answerCount = quizFragment.answerCount
        // An answerCount of 3, for example, stops here, so no coroutine is launched and nothing is
        // observed.
        if (answerCount < 4) {
            Toast.makeText(
                quizFragment.requireContext(),
                "You don't have enough flashcards.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val viewModel = quizFragment.viewModel
        val reviewMode = quizFragment.reviewMode

        // The placeholder has empty lists. When the observer below is attached and receives this
        // current value, its guard skips it instead of navigating.
        val quizPackage = MutableLiveData(
            QuizPackageHelper(
                emptyList(),
                emptyList(),
                "",
                FlashcardSide.Front,
                QuizLength.Short,
                QuizType.Lives
            )
        )

        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = CreateQuickQuizCoroutine(
                viewModel,
                answerCount,
                0,
                0,
                reviewMode,
                true,
                quizPackage
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )

        // The observer is tied to the fragment's view lifecycle, so it is removed when the view is
        // destroyed.
        quizPackage.observe(quizFragment.viewLifecycleOwner) {

            if (it.flashcards.isEmpty() || it.options.isEmpty())
                return@observe

            // The quiz type's position in its enum picks the destination
            val action = when (it.quizType.ordinal) {
                0 -> {
                    QuizToLivesDirections(
                        it.flashcards.toTypedArray(),
                        it.options.toTypedArray(),
                        it.category,
                        it.flashcardSide,
                        it.quizLength,
                        it.quizType,
                        true
                    )
                }
                2 -> {
                    QuizToNormalQuizDirections(
                        it.flashcards.toTypedArray(),
                        it.options.toTypedArray(),
                        it.category,
                        it.flashcardSide,
                        it.quizLength,
                        it.quizType,
                        true,
                        false
                    )
                }
                else -> {
                    // Ordinal 1, and any ordinal above 2, falls through to this timer destination.
                    ActionQuizFragmentToTimerQuizFragment(
                        it.flashcards.toTypedArray(),
                        it.options.toTypedArray(),
                        it.category,
                        it.flashcardSide,
                        it.quizLength,
                        it.quizType,
                        true
                    )
                }
            }
            // This runs for each emission that passes the guard, using the fragment's nav
            // controller.
            quizFragment.findNavController().navigate(action)
        }
    }
}
