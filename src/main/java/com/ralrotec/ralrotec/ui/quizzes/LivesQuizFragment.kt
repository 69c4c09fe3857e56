/*
 * Runs a four-option multiple-choice quiz with lives, a score ticker and a progress bar.
 * Navigation arguments supply the cards to ask and a flat list of wrong options, three per card.
 * onResume shows the card at currentIndex and fillOptions lays out its options, while handleAnswer
 * scores a tap, updates lives and moves on to the next card. Both losing the last life and the end
 * of the progress animation after the final card call navigateToResults, and the quizFinished flag
 * lets it navigate at most once. correctAnswer and currentSideChoice are shared state: the code
 * that sets the title writes them, and fillOptions, getOptionText and handleAnswer read them.
 */
package com.ralrotec.ralrotec.ui.quizzes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.quiz.args.LivesQuizFragmentArgs
import app.quiz.args.LivesQuizObserver
import app.quiz.viewmodel.LivesQuizViewModel
import app.ui.binding.QuizLayoutBinding
import app.util.animateProgress
import app.util.hide
import app.util.revealAndHide
import app.util.show
import app.util.shuffledIndices
import com.google.android.material.card.MaterialCardView
import com.ralrotec.ralrotec.MainActivity
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import java.util.Random

class LivesQuizFragment : Fragment() {

    private lateinit var viewModel: LivesQuizViewModel
    /**
     * Cards asked in order, with currentIndex pointing into it. It must not be empty, because its
     * size divides the progress bar maximum and navigateToResults reads its first element.
     */
    lateinit var quizFlashcards: List<Flashcard>
    /**
     * Distractors in blocks of three per card: card i uses entries 3i to 3i+2, so the list needs
     * at least three entries for every card.
     */
    lateinit var quizOptions: List<Flashcard>
    private var category = ""
    private lateinit var quizLength: QuizLength
    private lateinit var flashcardSide: FlashcardSide
    private lateinit var quizType: QuizType
    /**
     * Filled from the isDaily argument and passed unchanged to the results screen.
     */
    private var shuffleOptions = false

    /**
     * Read only when synonymsMode is true, because the && in handleAnswer stops before reaching
     * it. It must be set before that flag is switched on.
     */
    lateinit var synonyms: List<Flashcard>
    private var rightAnswerCount = 0
    private var wrongAnswerCount = 0
    /**
     * Starts at 3. Each wrong answer removes one, and a right answer on the halfway card can give
     * one back, up to this ceiling.
     */
    private var lives = INITIAL_LIVES
    /**
     * Index of the card on screen. It reaches quizFlashcards.size only after the last answer,
     * which onResume and animationEndListener treat as finished.
     */
    private var currentIndex = 0
    private var pointsPerAnswer = 0
    private var progress = 0
    private var score = 0
    @JvmField var synonymsMode = false
    private var progressStep = 0

    private lateinit var randomMessagesPositive: Array<String>
    private lateinit var randomMessagesNegative: Array<String>
    private lateinit var binding: QuizLayoutBinding

    /**
     * Set by navigateToResults so that a second call, from the animation listener or a later lost
     * life, does nothing.
     */
    private var quizFinished = false

    /**
     * Text of the side that counts as right for the card on screen. It is written before every
     * fillOptions call.
     */
    private var correctAnswer = ""
    /**
     * Side drawn for the current card when the quiz side is Random. getOptionText reads it so that
     * distractors come from the same side as correctAnswer.
     */
    private var currentSideChoice = FlashcardSide.Random

    private val rightFlashcards = ArrayList<Flashcard>()
    private val wrongFlashcards = ArrayList<Flashcard>()

    private val navArgs: LivesQuizFragmentArgs by navArgs()

    private var showBottomNav = true
    private var hideActionBar = true

    // region Override functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so that onCreateOptionsMenu is called, where the menu is cleared for this screen.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_lives_quiz,
                container,
                false
            )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this)[LivesQuizViewModel::class.java]

        // Get the navigation arguments
        quizFlashcards = navArgs.quizFlashcards.toList()
        quizOptions = navArgs.quizOptions.toList()
        category = navArgs.category
        flashcardSide = navArgs.flashcardSide
        quizLength = navArgs.quizLength
        quizType = navArgs.quizType
        shuffleOptions = navArgs.isDaily

        // Retrieve all the positive and negative messages from the resources
        randomMessagesPositive = resources.getStringArray(R.array.positiveMessages)
        randomMessagesNegative = resources.getStringArray(R.array.negativeMessages)

        // If any card side has 30 or more characters, the options switch to a single column of
        // four full-width rows.
        val someLengthBiggerThan30 = quizFlashcards.any {
            it.front.length >= 30 || it.back.length >= 30
        }

        if(someLengthBiggerThan30) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.optionsGrid.layoutParams = layoutParams

            binding.optionsGrid.rowCount = 4
            binding.optionsGrid.columnCount = 1
        }

        viewModel.flashcards.observe(viewLifecycleOwner, LivesQuizObserver(this))

        // hideActionBar controls hiding the bottom navigation and showBottomNav controls the
        // action bar overlay. Both start true, and onDestroy reverses both calls.
        if(hideActionBar) {
            (requireActivity() as MainActivity).hideBottomNav()
        }

        if(showBottomNav) {
            (requireActivity() as MainActivity).enableActionBarOverlay()
        }

        // Limits the ticker's animated characters to digits, since it only ever shows the score.
        binding.tickerView.setCharacterLists("0123456789")
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Integer division: with a max of 100 and 7 cards the step is 14, so the bar stops at 98
        // after the last card.
        progressStep = binding.quizProgressBar.max / quizFlashcards.size

        binding.quizCategory.text = category

        // All four cards share handleAnswer, which reads the tapped card's first child as the
        // answer text.
        binding.option1.setOnClickListener {
            handleAnswer(it as MaterialCardView)
        }

        binding.option2.setOnClickListener {
            handleAnswer(it as MaterialCardView)
        }

        binding.option3.setOnClickListener {
            handleAnswer(it as MaterialCardView)
        }

        binding.option4.setOnClickListener {
            handleAnswer(it as MaterialCardView)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each answer moves the score by this value times POINTS_PER_STREAK, so 5 × 10 = 50
        // points.
        pointsPerAnswer = 5

        // After the final answer currentIndex equals the size, so returning to the screen sets
        // nothing new.
        if(currentIndex >= quizFlashcards.size) {
            return
        }

        val flashcard = quizFlashcards[currentIndex]
        var currentTitle = ""

        if(flashcardSide == FlashcardSide.Front) {
            correctAnswer = flashcard.back
            currentTitle = flashcard.front
        } else if(flashcardSide == FlashcardSide.Back) {
            correctAnswer = flashcard.front
            currentTitle = flashcard.back
        } else {
            val rand = Random()

            // values() includes Random itself, so only a draw of Front shows the front, while Back
            // or Random shows the back. A new draw happens on every resume, so the same card can
            // switch sides.
            currentSideChoice = FlashcardSide.values()[rand.nextInt(FlashcardSide.values().size)]

            if(currentSideChoice == FlashcardSide.Front) {
                correctAnswer = flashcard.back
                currentTitle = flashcard.front
            } else {
                correctAnswer = flashcard.front
                currentTitle = flashcard.back
            }
        }

        binding.correctFlashcard.text = currentTitle

        fillOptions()
    }

    /**
     * Restores the bottom navigation and removes the action bar overlay set up in
     * onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        (requireActivity() as MainActivity).showBottomNav()

        (requireActivity() as MainActivity).disableActionBarOverlay()
    }

    // endregion

    private fun handleAnswer(button: MaterialCardView) {
        // Answers are compared by text, so any option whose text equals correctAnswer counts as
        // right.
        val buttonText = (button.getChildAt(0) as TextView).text.toString()

        val optionSelectedAnimation = AnimationUtils
            .loadAnimation(
                requireContext(),
                R.anim.quick_item_animation_slide_from_bottom
            )

        optionSelectedAnimation.reset()

        // Compares the pressed text with the side of each synonym
        // opposite the FlashcardSide of the quiz
        val synonymFound = synonymsMode && synonyms.any {
            // For any quiz side other than Front, including Random, the front of each synonym is
            // compared.
            val checkMe = if(flashcardSide == FlashcardSide.Front) it.back
            else it.front

            checkMe == buttonText
        }

        if(correctAnswer == buttonText || synonymFound) {
            if(currentIndex < quizFlashcards.size) {
                rightFlashcards.add(quizFlashcards[currentIndex])
            }

            // A life comes back only for a right answer on the card at index size / 2 while below
            // the maximum. For example, with 10 cards and 2 lives, a right answer on card 5
            // restores life3.
            if(lives < INITIAL_LIVES) {
                if(currentIndex == quizFlashcards.size / 2) {
                    ++lives

                    when(lives) {
                        3 -> binding.life3.show()
                        2 -> binding.life2.show()
                    }
                }
            }

            // Right and wrong answers both advance the bar one step. The listener passed here ends
            // the quiz once currentIndex has passed the last card.
            val previousProgress = progress

            progress += progressStep

            binding.quizProgressBar.animateProgress(previousProgress, progress, animationEndListener)

            ++rightAnswerCount

            // Adds 50 points, then clamps the score so it is never negative.
            score += pointsPerAnswer * POINTS_PER_STREAK
            if(score <= 0) {
                score = 0
            }

            binding.tickerView.text = score.toString()

            val rand = Random()

            val positiveToShow = randomMessagesPositive[rand.nextInt(randomMessagesPositive.size)]
            val green = ContextCompat.getColor(requireContext(), R.color.green)

            binding.answerMessage.text = positiveToShow
            binding.answerMessage.setTextColor(green)
            binding.answerMessage.startAnimation(optionSelectedAnimation)
            binding.answerMessage.show()
            binding.answerMessage.revealAndHide()
        } else {
            val previousProgress = progress

            progress += progressStep

            binding.quizProgressBar.animateProgress(previousProgress, progress, animationEndListener)

            // Going from 3 to 2 lives hides life3 and from 2 to 1 hides life2, while 1 to 0 falls
            // to else and hides life1.
            --lives

            when(lives) {
                1 -> binding.life2.visibility = View.INVISIBLE
                2 -> binding.life3.visibility = View.INVISIBLE
                else -> binding.life1.visibility = View.INVISIBLE
            }

            ++wrongAnswerCount

            if(currentIndex < quizFlashcards.size) {
                wrongFlashcards.add(quizFlashcards[currentIndex])
            }

            // Takes off 50 points but never goes below 0, so a score of 30 becomes 0.
            score -= (pointsPerAnswer * POINTS_PER_STREAK)
            if(score <= 0) {
                score = 0
            }

            binding.tickerView.text = score.toString()

            val rand = Random()

            val negativeToShow = randomMessagesNegative[rand.nextInt(randomMessagesNegative.size)]
            val red = ContextCompat.getColor(requireContext(), R.color.red)

            binding.answerMessage.text = negativeToShow
            binding.answerMessage.setTextColor(red)
            binding.answerMessage.startAnimation(optionSelectedAnimation)
            binding.answerMessage.show()
            binding.answerMessage.revealAndHide()

            // Results open when the last life is gone. Execution still continues below to advance
            // the index, and quizFinished stops any later navigation.
            if(lives <= 0) {
                navigateToResults()
            }
        }

        // For any card but the last: move on, set the title and answer the same way onResume does,
        // and fill new options.
        if(currentIndex < quizFlashcards.size - 1) {
            ++currentIndex

            val coveredFlashcard = quizFlashcards[currentIndex]
            var currentTitle = ""

            if(flashcardSide == FlashcardSide.Front) {
                currentTitle = coveredFlashcard.front
                correctAnswer = coveredFlashcard.back
            } else if(flashcardSide == FlashcardSide.Back) {
                currentTitle = coveredFlashcard.back
                correctAnswer = coveredFlashcard.front
            } else {
                val rand = Random()

                currentSideChoice = FlashcardSide.values()[rand.nextInt(FlashcardSide.values().size)]

                if(currentSideChoice == FlashcardSide.Front) {
                    correctAnswer = coveredFlashcard.back
                    currentTitle = coveredFlashcard.front
                } else {
                    correctAnswer = coveredFlashcard.front
                    currentTitle = coveredFlashcard.back
                }
            }

            binding.correctFlashcard.text = currentTitle

            fillOptions()

            // Pass the current side and the matching text of the flashcard to the view model
            val correctAnswer = if(flashcardSide == FlashcardSide.Front) coveredFlashcard.front
            else coveredFlashcard.back

            // The local correctAnswer above shadows the field and holds the prompt text: the front
            // for a Front quiz, otherwise the back, even when Random drew Front.
            viewModel.currentSelection.value = listOf(
                flashcardSide.name, correctAnswer
            )

            return
        } else {
            // Last card answered: the buttons stop responding, and moving currentIndex past the
            // end lets the end listener of the running bar animation open the results.
            disableOptionButtons()

            ++currentIndex
            binding.quizDoneMsg.show()
            binding.answerMessage.hide()
            binding.linearLayout.hide()
            binding.quizDoneLottie.playAnimation()
            binding.quizDoneLottie.show()
        }
    }

    private fun fillOptions() {
        val flashcardForAppearanceTime = quizFlashcards[currentIndex]

        // Each card shown has its appearance count raised through the view model.
        viewModel.increaseAppearanceTime(flashcardForAppearanceTime)

        // Three distractors per card: for card 2, max is 10 and j runs 6, 7, 8, since the range
        // stops before max - 1.
        val max = (currentIndex * 3) + 4

        Log.d(
            "QuizFragment",
            "fillOptions, max ($max), quizFlashcards size: ${quizFlashcards.size}, quizOptions size: ${quizOptions.size}"
        )

        // The last entry of the index list marks the option that shows the correct answer
        val array = shuffledIndices(4)

        var internal = 0
        for(j in currentIndex * 3 until max - 1) {
            Log.d(
                "QuizFragment",
                "fillOptions, internal $internal, j $j"
            )

            // array[0] to array[2] choose which of the four option texts receives each distractor.
            when(array[internal]) {
                0 -> binding.option1Text.text = getOptionText(j)
                1 -> binding.option2Text.text = getOptionText(j)
                2 -> binding.option3Text.text = getOptionText(j)
                3 -> binding.option4Text.text = getOptionText(j)
            }

            internal++
        }

        // Written last, so the correct answer replaces any distractor placed in the same slot.
        val chosenCorrect = array.last()

        when(chosenCorrect) {
            0 -> binding.option1Text.text = correctAnswer
            1 -> binding.option2Text.text = correctAnswer
            2 -> binding.option3Text.text = correctAnswer
            3 -> binding.option4Text.text = correctAnswer
        }

    }

    /**
     * Picks the same side as correctAnswer: the back when the quiz side, or the Random draw, is
     * Front, otherwise the front.
     */
    private fun getOptionText(
        index: Int
    ) =

        if(flashcardSide == FlashcardSide.Front || (currentSideChoice == FlashcardSide.Front && flashcardSide == FlashcardSide.Random)) {
            quizOptions[index].back
        } else {
            quizOptions[index].front
        }

    /**
     * Fires after every progress animation but acts only once currentIndex has passed the last
     * card, which happens only after the final answer.
     */
    private val animationEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            if(currentIndex > quizFlashcards.size - 1) {
                navigateToResults()
            }
        }
    }

    private fun disableOptionButtons() {
        Log.d("LivesQuiz", "Disabling buttons")

        // Turning off clickability stops the click listeners from firing, so no answer is scored
        // after the end.
        binding.option1.isClickable = false
        binding.option2.isClickable = false
        binding.option3.isClickable = false
        binding.option4.isClickable = false
    }

    /**
     * Builds the results action from the collected right and wrong cards, score, remaining lives
     * and quiz settings, with the topic taken from the first quiz card.
     */
    private fun navigateToResults() {
        if (quizFinished) {
            return
        }

        quizFinished = true

        disableOptionButtons()

        // Copied into arrays for the navigation arguments.
        val wrongFlashcardsArray = wrongFlashcards.toTypedArray()
        val rightFlashcardsArray = rightFlashcards.toTypedArray()

        val topic = quizFlashcards.first().topic

        val action = LivesQuizFragmentDirections.actionLivesQuizFragmentToPostQuizFragment(
            quizType,
            quizLength,
            flashcardSide,
            pointsPerAnswer,
            wrongFlashcardsArray,
            rightFlashcardsArray,
            score,
            category,
            lives,
            shuffleOptions,
            topic
        )

        findNavController().navigate(action)
    }

    companion object {
        /**
         * Multiplier on pointsPerAnswer for every answer's change to the score.
         */
        private const val POINTS_PER_STREAK = 10
        /**
         * Matches the three life views, life1 to life3, that handleAnswer hides and shows.
         */
        private const val INITIAL_LIVES = 3
    }
}
