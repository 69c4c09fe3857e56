/*
 * Starts a quick quiz from the home screen. A click launches the quiz builder on the IO
 * dispatcher, and the builder fills a fresh LiveData holder. An observer tied to the view
 * lifecycle waits until the holder has both flashcards and options. It then picks the navigation
 * action from the quiz type and opens the matching quiz screen with the quick-quiz flag set.
 */
package app.quiz.nav

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.viewmodel.CreateHomeQuickQuizCoroutine
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import com.ralrotec.ralrotec.ui.HomeFragment
import com.ralrotec.ralrotec.ui.quizzes.QuizPackageHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartQuizClickListener(private val homeFragment: HomeFragment): View.OnClickListener{
    override fun onClick(view: View) {
        val viewModel = homeFragment.viewModel
        val reviewMode = homeFragment.reviewMode
        val completedFlashcards = homeFragment.completedFlashcards
        // Shared counters handed to the quiz builder, both starting at zero
        val firstCounter = Ref.IntRef()
        val secondCounter = Ref.IntRef()
        // The placeholder has empty lists, so the observer skips the value it gets at once and
        // acts only on the result the builder posts.
        var quizPackageHelper : MutableLiveData<QuizPackageHelper> = MutableLiveData(
            QuizPackageHelper(emptyList(), emptyList(), "", FlashcardSide.Front, QuizLength.Short, QuizType.Lives))
        // invokeSuspend is called directly inside the IO coroutine, so the quiz is built off the
        // main thread.
        viewModel.viewModelScope.launch (Dispatchers.IO){
            CreateHomeQuickQuizCoroutine(viewModel, completedFlashcards, secondCounter, firstCounter, reviewMode, true, quizPackageHelper).invokeSuspend(Unit)
        }
        // Each click adds a new holder and a new observer, both bound to the fragment's view
        // lifecycle.
        quizPackageHelper.observe(homeFragment.viewLifecycleOwner, Observer {
            if (it.flashcards.isNotEmpty() && it.options.isNotEmpty()){
                val flashcards = it.flashcards.toTypedArray()
                val options = it.options.toTypedArray()
                val category = it.category
                val flashcardSide = it.flashcardSide
                val quizLength = it.quizLength
                val quizType = it.quizType
                lateinit var action : NavDirections
                // Each of the three quiz types leads to its own quiz screen, and all of them get
                // the same arguments with quick quiz set to true.
                when(quizType){
                    QuizType.Normal -> {
                        action = HomeFragmentDirections.actionHomeFragmentToNormalQuizFragment(flashcards, options, category, flashcardSide, quizLength, quizType, quickQuiz = true)
                    }
                    QuizType.Timer -> {
                        action = HomeFragmentDirections.actionHomeFragmentToTimerQuizFragment(flashcards, options, category, flashcardSide, quizLength, quizType, true)
                    }
                    QuizType.Lives -> {
                        action = HomeFragmentDirections.actionHomeFragmentToLivesQuizFragment(flashcards, options, category, flashcardSide, quizLength, quizType, true)
                    }
                }
                homeFragment.findNavController().navigate(action)
            }
        })
    }

}
