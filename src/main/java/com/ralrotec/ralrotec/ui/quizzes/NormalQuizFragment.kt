/*
 * Runs a four-choice flashcard quiz. Navigation arguments supply the cards and a flat list of
 * wrong options, and each card shows one side while the buttons offer the other side.
 * onActivityCreated loads the arguments and wires the option cards, then onStart renders the
 * current card. Each click goes through OptionClickListener to checkAnswer, which scores the
 * answer, records the card as right or wrong, animates the progress bar and advances currentIndex.
 * Once the index passes the last card, the progress animation's end listener navigates once to the
 * post-quiz screen with the collected results.
 */
package com.ralrotec.ralrotec.ui.quizzes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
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
import app.quiz.args.ActionNormalQuizFragmentToPostQuizFragment
import app.quiz.args.NormalQuizFragmentArgs
import app.quiz.args.NormalQuizObserver
import app.ui.binding.QuizScreenBaseBinding
import app.util.animateProgress
import app.util.hideAfterDelay
import app.util.randomIndices
import app.viewmodel.NormalQuizViewModel
import com.google.android.material.card.MaterialCardView
import com.ralrotec.ralrotec.MainActivity
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import java.util.Random

class NormalQuizFragment : Fragment() {

    private lateinit var binding: QuizScreenBaseBinding

    private lateinit var viewModel: NormalQuizViewModel

    /**
     * quizFlashcards holds the asked cards in order; quizOptions holds three wrong options per
     * card, laid out so card n uses entries 3n to 3n+2.
     */
    private lateinit var quizFlashcards: List<Flashcard>
    private lateinit var quizOptions: List<Flashcard>
    private var category = ""
    private lateinit var quizLength: QuizLength
    private lateinit var flashcardSide: FlashcardSide
    private lateinit var quizType: QuizType

    private var shuffle = false

    /**
     * Both synonym fields are visible outside the class; checkAnswer reads synonyms only when
     * synonymsEnabled is true.
     */
    lateinit var synonyms: List<Flashcard>

    private var wrongCount = 0
    private var correctCount = 0
    /**
     * Index of the card on screen. It moves one past the last card when the quiz ends, which is
     * what the early return in onStart and the progress listener test for.
     */
    private var currentIndex = 0
    private var pointsPerAnswer = 0
    private var progress = 0
    private var score = 0
    @JvmField var synonymsEnabled = false
    /**
     * Bar units added per answer, computed once from the bar's max and the card count.
     */
    private var progressStep = 0
    private var showTimer = false

    private lateinit var positiveMessages: Array<String>
    private lateinit var negativeMessages: Array<String>

    /**
     * Makes the end-of-quiz navigation run at most once, even if several progress animations end
     * after the last answer.
     */
    private var quizFinished = false

    /**
     * Text of the hidden side of the current card; a clicked option is right if its text equals
     * this exactly.
     */
    private var correctAnswer = ""

    /**
     * The side actually shown when flashcardSide is Random, drawn again for each card and read by
     * getOptionText so the wrong options come from the same side as correctAnswer.
     */
    private var randomSide = FlashcardSide.Random

    private val rightFlashcards = mutableListOf<Flashcard>()
    private val wrongFlashcards = mutableListOf<Flashcard>()


    private val navArgs by navArgs<NormalQuizFragmentArgs>()

    /**
     * Neither flag is reassigned in this class, so both activity calls in onActivityCreated run.
     */
    private var showInterstitial = true
    private var hideBottomNav = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.normal_quiz_fragment, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any inherited items so the quiz screen shows an empty options menu.
        menu.clear()
    }

    override fun onStart() {
        super.onStart()

        // Each answer moves the score by 10 times this value, so 50 points per card.
        pointsPerAnswer = 5

        // After the quiz is over, currentIndex equals the card count and indexing would throw, so
        // a restart of the fragment renders nothing new.
        if(currentIndex >= quizFlashcards.size) {
            return
        }

        // Chooses which side to show and stores the opposite side as correctAnswer; for Random a
        // side is drawn from all FlashcardSide values, and any draw other than Front shows the
        // back.
        binding.correctFlashcard.text = when {
            flashcardSide == FlashcardSide.Front -> {
                correctAnswer = quizFlashcards[currentIndex].back
                quizFlashcards[currentIndex].front
            }
            flashcardSide == FlashcardSide.Back -> {
                correctAnswer = quizFlashcards[currentIndex].front
                quizFlashcards[currentIndex].back
            }
            else -> {
                randomSide = FlashcardSide.values()[Random().nextInt(FlashcardSide.values().count())]

                if(randomSide == FlashcardSide.Front) {
                    correctAnswer = quizFlashcards[currentIndex].back
                    quizFlashcards[currentIndex].front
                } else {
                    correctAnswer = quizFlashcards[currentIndex].front
                    quizFlashcards[currentIndex].back
                }
            }
        }

        // Runs after the side choice because the wrong-option texts depend on randomSide.
        showNextCard()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(NormalQuizViewModel::class.java)

        quizFlashcards = navArgs.quizFlashcards.toList()
        quizOptions = navArgs.quizOptions.toList()
        category = navArgs.category
        flashcardSide = navArgs.flashcardSide
        quizLength = navArgs.quizLength
        quizType = navArgs.quizType
        showTimer = navArgs.isDaily

        // shuffle and showTimer only carry isLearnQuiz and isDaily through to the post-quiz
        // navigation.
        shuffle = navArgs.isLearnQuiz

        positiveMessages = resources.getStringArray(R.array.positiveMessages)
        negativeMessages = resources.getStringArray(R.array.negativeMessages)

        // If any card side has 30 or more characters, the options grid becomes one full-width
        // column of four rows so long text fits.
        val hasLongText = quizFlashcards.find { it.front.length >= 30 || it.back.length >= 30 } != null

        if(hasLongText) {
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.optionsGrid.layoutParams = lp
            binding.optionsGrid.rowCount = 4
            binding.optionsGrid.columnCount = 1
        }

        viewModel.synonyms.observe(viewLifecycleOwner, NormalQuizObserver(this))

        if(hideBottomNav) (requireActivity() as MainActivity).hideBottomNav()

        if (showInterstitial) (requireActivity() as MainActivity).enableActionBarOverlay()

        binding.tickerView.setCharacterLists("0123456789")
        // Index 0 is the back button; indices 1 to 4 map to the option cards.
        binding.backButton.setOnClickListener(OptionClickListener(this, 0))
        // Integer division, so with a bar max of 100 and 7 cards each step is 14 and the bar ends
        // at 98 rather than full.
        progressStep = binding.quizProgressBar.max / quizFlashcards.size
        binding.categoryTxt.text = category
        binding.option1.setOnClickListener(OptionClickListener(this, 1))
        binding.option2.setOnClickListener(OptionClickListener(this, 2))
        binding.option3.setOnClickListener(OptionClickListener(this, 3))
        binding.option4.setOnClickListener(OptionClickListener(this, 4))
    }

    private fun showNextCard() { // sets the options for the current card
        viewModel.increaseAppearanceTime(quizFlashcards[currentIndex])

        // For card index 2, beg is 6 and end is 10, so the loop reads quizOptions 6, 7 and 8.
        val beg = currentIndex * 3
        val end = beg + 3 + 1

        // The first three entries of rand pick the slots for the wrong options and the last entry
        // picks the slot for correctAnswer, so all four slots are filled only if the four values
        // differ.
        val rand = randomIndices(4)
        var i = 0

        // three wrong options go to the first shuffled positions
        for (j in beg until end - 1) {
            when(rand[i]) {
                0 -> {
                    binding.option1Text.text = getOptionText(j)
                }
                1 -> {
                    binding.option2Text.text = getOptionText(j)
                }
                2 -> {
                    binding.option3Text.text = getOptionText(j)
                }
                3 -> {
                    binding.option4Text.text = getOptionText(j)
                }
            }
            i++
        }

        when(rand.last()) {
            0 -> {
                binding.option1Text.text = correctAnswer
            }
            1 -> {
                binding.option2Text.text = correctAnswer
            }
            2 -> {
                binding.option3Text.text = correctAnswer
            }
            3 -> {
                binding.option4Text.text = correctAnswer
            }
        }
    }

    fun checkAnswer(materialCardView: MaterialCardView) { // checks the clicked option against the correct answer

        // The option text is read from the card's first child view, so each option card's layout
        // must keep its TextView there.
        val optionTxView = materialCardView.getChildAt(0) as TextView
        val optionText = optionTxView.text.toString()

        val slideFromBottomAnim = AnimationUtils.loadAnimation(requireContext(),
            R.anim.quick_item_animation_slide_from_bottom)
        slideFromBottomAnim.reset()

        // An option also counts as right if it equals the hidden side of any synonym card; the
        // Front setting compares backs, and every other side setting compares fronts.
        var existsInSynonyms = false
        if(synonymsEnabled) {
            if(flashcardSide == FlashcardSide.Front) {
                for(flashcard in synonyms) {
                    if (optionText == flashcard.back) existsInSynonyms = true
                }
            } else {
                for(flashcard in synonyms) {
                    if (optionText == flashcard.front) existsInSynonyms = true
                }
            }
        }

        // Progress advances on wrong answers too, so the bar tracks cards answered rather than
        // correct ones.
        if(correctAnswer != optionText && !existsInSynonyms) {
            val previousProgress = progress
            progress += progressStep
            binding.quizProgressBar.animateProgress(previousProgress, progress, progressListener)
            wrongCount += 1
            if(currentIndex < quizFlashcards.size)
                wrongFlashcards.add(quizFlashcards[currentIndex])

            // Score drops by 50 and is clamped at zero; for example, a wrong first answer gives
            // -50 and then 0.
            score -= 10 * pointsPerAnswer
            if(score <= 0) {
                score = 0;
                binding.tickerView.text = score.toString()
            }
            else binding.tickerView.text = score.toString()

            binding.answerMessage.text = negativeMessages[Random().nextInt(negativeMessages.size)]
            binding.answerMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            binding.answerMessage.startAnimation(slideFromBottomAnim)
            binding.answerMessage.visibility = View.VISIBLE

            binding.answerMessage.hideAfterDelay()
        } else {
            // currentIndex still points at the answered card here, since it advances only after
            // scoring.
            if(currentIndex < quizFlashcards.size)
                rightFlashcards.add(quizFlashcards[currentIndex])

            val previousProgress = progress
            progress += progressStep
            binding.quizProgressBar.animateProgress(previousProgress, progress, progressListener)
            correctCount += 1
            score += 10 * pointsPerAnswer
            if(score <= 0) {
                score = 0;
                binding.tickerView.text = score.toString()
            }
            else binding.tickerView.text = score.toString()

            binding.answerMessage.text = positiveMessages[Random().nextInt(positiveMessages.size)]
            binding.answerMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
            binding.answerMessage.startAnimation(slideFromBottomAnim)
            binding.answerMessage.visibility = View.VISIBLE

            binding.answerMessage.hideAfterDelay()
        }

        // Not the last card: advance and render the next one, repeating the side choice made in
        // onStart.
        if(currentIndex < quizFlashcards.size - 1) {
            currentIndex += 1

            binding.correctFlashcard.text = when {
                flashcardSide == FlashcardSide.Front -> {
                    correctAnswer = quizFlashcards[currentIndex].back
                    quizFlashcards[currentIndex].front
                }
                flashcardSide == FlashcardSide.Back -> {
                    correctAnswer = quizFlashcards[currentIndex].front
                    quizFlashcards[currentIndex].back
                }
                else -> {
                    randomSide = FlashcardSide.values()[Random().nextInt(FlashcardSide.values().count())]

                    if(randomSide == FlashcardSide.Front) {
                        correctAnswer = quizFlashcards[currentIndex].back
                        quizFlashcards[currentIndex].front
                    } else {
                        correctAnswer = quizFlashcards[currentIndex].front
                        quizFlashcards[currentIndex].back
                    }
                }
            }

            showNextCard()

            // Publishes the fixed side name and the next card's text (front when the setting is
            // Front, otherwise back) to the view model's sideFilter.
            viewModel.sideFilter.value = arrayOf(flashcardSide.name, if(flashcardSide == FlashcardSide.Front) {
                quizFlashcards[currentIndex].front
            } else quizFlashcards[currentIndex].back).toList()
        } else {
            // Pushes currentIndex past the last card so the progress listener navigates to the
            // results when the animation started above ends.
            currentIndex += 1
            binding.quizDoneMsg.visibility = View.VISIBLE
            binding.answerMessage.visibility = View.GONE
            binding.linearLayout.visibility = View.GONE
            binding.quizDoneLottie.playAnimation()
            binding.quizDoneLottie.visibility = View.VISIBLE

            disableOptions()
        }

    }

    /**
     * Nested so it can reach the fragment's private binding and checkAnswer; an optionNo outside 0
     * to 4 falls back to option1.
     */
    class OptionClickListener(
        private val quizFragment: NormalQuizFragment,
        private val optionNo: Int
    ): View.OnClickListener {

        override fun onClick(v: View?) {
            val materialCardView: MaterialCardView = when(optionNo) {
                0 -> {
                    quizFragment.requireActivity().onBackPressed()
                    return
                }
                1 -> quizFragment.binding.option1
                2 -> quizFragment.binding.option2
                3 -> quizFragment.binding.option3
                4 -> quizFragment.binding.option4
                else -> quizFragment.binding.option1
            }

            quizFragment.checkAnswer(materialCardView)
        }
    }

    /**
     * Runs at the end of each progress animation, so navigation waits for the bar to finish moving
     * after the last answer.
     */
    private val progressListener = object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (currentIndex > quizFlashcards.size - 1 && !quizFinished) {
                quizFinished = true

                disableOptions()

                // Passes the right and wrong lists, the score and the quiz settings; topic comes
                // from the first card, which requires quizFlashcards to be non-empty.
                val fragmentAction = ActionNormalQuizFragmentToPostQuizFragment(
                    quizType,
                    quizLength,
                    flashcardSide,
                    pointsPerAnswer,
                    wrongFlashcards.toTypedArray(),
                    rightFlashcards.toTypedArray(),
                    score,
                    category,
                    remaining = 0,
                    isLearnQuiz = shuffle,
                    isDaily = showTimer,
                    topic = quizFlashcards.first().topic
                )

                findNavController().navigate(fragmentAction)
            }
        }
    }

    /**
     * Returns the back of quizOptions[i] when the front is shown, whether fixed or drawn at
     * random, otherwise the front, matching the side stored in correctAnswer.
     */
    private fun getOptionText(i: Int): String {
        return if(flashcardSide == FlashcardSide.Front || (randomSide == FlashcardSide.Front && flashcardSide == FlashcardSide.Random)) {
            quizOptions[i].back
        } else {
            quizOptions[i].front
        }
    }

    /**
     * Makes the four option cards ignore clicks once the last card is answered.
     */
    private fun disableOptions() {
        binding.option1.isClickable = false
        binding.option2.isClickable = false
        binding.option3.isClickable = false
        binding.option4.isClickable = false
    }

    /**
     * Undoes the bottom navigation and action bar overlay changes made in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        (requireActivity() as MainActivity).showBottomNav()

        (requireActivity() as MainActivity).disableActionBarOverlay()
    }
}
