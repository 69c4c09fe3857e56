/*
 * Runs a timed multiple-choice flashcard quiz in which the progress bar drains like a clock.
 * Navigation arguments supply the cards, three distractors per card and the quiz settings.
 * onActivityCreated shows the first prompt, fills the four option cards and starts a main-thread
 * coroutine loop that shrinks the bar once a second. A tap goes through handleAnswer, which scores
 * the answer, pauses the loop while a reward or penalty animation moves the bar, and then moves to
 * the next card. animateProgress owns the single progressAnim, and that animator's end listener
 * restarts the loop. finishQuiz ends the quiz once, guarded by enterFinishState, and navigates to
 * the results screen.
 */
package com.ralrotec.ralrotec.ui.quizzes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.quiz.viewmodel.TimerQuizViewModel
import app.ui.binding.QuizContentBinding
import app.quiz.args.ActionTimerQuizFragmentToPostQuizFragment
import app.quiz.args.TimerAnimatorListener
import app.quiz.args.TimerLevelObserver
import app.quiz.args.TimerQuizFragmentArgs
import app.quiz.args.TimerQuizObserver
import com.ralrotec.ralrotec.util.FlashcardViewUtils
import com.google.android.material.card.MaterialCardView
import com.ralrotec.ralrotec.MainActivity
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

class TimerQuizFragment : Fragment() {

    private var category = ""
    private lateinit var viewModel: TimerQuizViewModel
    private lateinit var binding: QuizContentBinding
    /**
     * Cards asked in order, one per question. The list must not be empty, because the first prompt
     * reads index 0.
     */
    private lateinit var quizFlashcards: List<Flashcard>
    /**
     * Distractors are laid out three per question: question i uses indexes 3i, 3i+1 and 3i+2, so
     * this list needs at least three times as many entries as quizFlashcards.
     */
    private lateinit var quizOptions: List<Flashcard>
    /**
     * Public so code outside this class can assign it; handleAnswer reads it only while
     * hasSynonyms is true.
     */
    lateinit var synonyms: List<Flashcard>

    /**
     * Each answered card goes into either this list or wrongFlashcards, and finishQuiz passes both
     * lists to the results screen.
     */
    private var rightFlashcards: MutableList<Flashcard> = ArrayList()
    private var wrongFlashcards: MutableList<Flashcard> = ArrayList()
    /**
     * Running target for the bar: it starts at 1000, drops by 66 or 70 each tick, falls 120 on a
     * wrong answer and rises 150 on a right one. Once progressAnim exists, the bar follows that
     * animator's value instead.
     */
    private var progressValue = 1000
    /**
     * Text of the side opposite the prompt, compared with the tapped option's text.
     */
    private var correctAnswer = ""
    /**
     * Side drawn per question in Random mode; getOptionText also reads it, so distractors come
     * from the same side as correctAnswer.
     */
    private var randomSide = FlashcardSide.Random
    private var isTimed = false
    private val args: TimerQuizFragmentArgs by navArgs()
    /**
     * Set once by finishQuiz; it stops the timer loop and makes later finishQuiz calls do nothing.
     */
    private var enterFinishState = false
    private lateinit var progressAnim: ObjectAnimator
    /**
     * Checked by the timer loop before each tick. It is set in onPause and during each answer
     * animation, and cleared on resume or when that animation ends.
     */
    private var isTimerPaused = false
    private var lockDrawer = true
    private var hideBottomBar = true

    /**
     * Falls by one per tick; at 4 or below, each tick drains 70 instead of 66. A right answer adds
     * 3, a wrong one takes 2, and the final value goes to the results screen.
     */
    private var secondsLeft = 15
    /**
     * Parent job of coroutineScope: cancelling it stops the running loop, and any later launch in
     * the scope does not run.
     */
    private val quizTimer = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + quizTimer)

    private lateinit var flashcardSide: FlashcardSide
    private lateinit var quizType: QuizType
    private lateinit var quizLength: QuizLength

    private var correctCount = 0
    private var wrongCount = 0
    private var currentIndex = 0
    /**
     * Set to 5 in onActivityCreated; each answer moves timerValue by ten times this, so by 50.
     */
    private var timePenaltyUnit = 0
    /**
     * Score shown on the ticker: it starts at 0, gains 50 per right answer, loses 50 per wrong one
     * and never goes below 0.
     */
    private var timerValue = 0
    /**
     * Exposed as a plain Java field so outside code can set it; the synonym check in handleAnswer
     * runs only while it is true.
     */
    @JvmField var hasSynonyms = false
    private lateinit var randomMessagesPositive: Array<String>
    private lateinit var randomMessagesNegative: Array<String>
    private lateinit var decelerateInterpolator: DecelerateInterpolator

    /**
     * Runs after onCreateView has created binding, which every step below uses.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TimerQuizViewModel::class.java)

        quizFlashcards = getQuizData().quizFlashcards.toList()
        quizOptions = getQuizData().quizOptions.toList()
        category = getQuizData().category
        flashcardSide = getQuizData().flashcardSide
        quizLength = getQuizData().quizLength
        quizType = getQuizData().quizType
        isTimed = getQuizData().isDaily

        randomMessagesPositive = resources.getStringArray(R.array.positiveMessages)
        randomMessagesNegative = resources.getStringArray(R.array.negativeMessages)

        // If any card side has 30 or more characters, the options grid becomes one column of four
        // full-width rows so long answers fit; one such card is enough, hence the break.
        var shoudChangeOption = false
        for (flashcard in quizFlashcards) {
            if (flashcard.front.length >= 30 || flashcard.back.length >= 30) {
                shoudChangeOption = true
                break
            }
        }

        if(shoudChangeOption){
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.optionsGrid.layoutParams = params
            binding.optionsGrid.rowCount = 4
            binding.optionsGrid.columnCount = 1
        }

        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.flashcards.observe(viewLifecycleOwner, TimerQuizObserver(this))
        viewModel.userData.observe(viewLifecycleOwner, TimerLevelObserver(this))

        // Both changes are undone in onDestroy.
        if (hideBottomBar) (requireActivity() as MainActivity).hideBottomNav()
        if (lockDrawer) (requireActivity() as MainActivity).enableActionBarOverlay()


        binding.backArrow.setOnClickListener { findNavController().popBackStack() }
        // The ticker scrolls only through digits, which is all timerValue ever shows.
        binding.tickerView.setCharacterLists("0123456789")
        decelerateInterpolator = DecelerateInterpolator(0.5f)

        Log.d("LivesQuiz", "Flashcards (${quizFlashcards.size})")
        Log.d("LivesQuiz", "Options (${quizOptions.size})")

        val max = binding.progressBarQuiz.max
        val unit = max / quizFlashcards.size

        binding.quizCategory.text = category

        // Each card passes itself so handleAnswer can read the answer text and the feedback label
        // from its first two children.
        binding.option1.setOnClickListener { handleAnswer(this, binding.option1) }
        binding.option2.setOnClickListener { handleAnswer(this, binding.option2) }
        binding.option3.setOnClickListener { handleAnswer(this, binding.option3) }
        binding.option4.setOnClickListener { handleAnswer(this, binding.option4) }

        timePenaltyUnit = 5

        // Front mode shows the front and expects the back; Back mode does the reverse. In any
        // other mode a side is drawn from all FlashcardSide values, and only a draw of Front shows
        // the front, so a draw of Back or Random shows the back.
        correctAnswer = if (flashcardSide == FlashcardSide.Front) {
            binding.correctFlashcard.text = quizFlashcards[currentIndex].front
            quizFlashcards[currentIndex].back
        } else if (flashcardSide == FlashcardSide.Back) {
            binding.correctFlashcard.text = quizFlashcards[currentIndex].back
            quizFlashcards[currentIndex].front
        } else {
            val sides = FlashcardSide.values()
            randomSide = sides[Random().nextInt(sides.size)]
            if (randomSide == FlashcardSide.Front) {
                binding.correctFlashcard.text = quizFlashcards[currentIndex].front
                quizFlashcards[currentIndex].back
            } else {
                binding.correctFlashcard.text = quizFlashcards[currentIndex].back
                quizFlashcards[currentIndex].front
            }
        }

        // fillOptions writes correctAnswer into one card, so correctAnswer must be set first.
        fillOptions()
        startTimer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.timer_quiz_fragment, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job and the scope stops the timer loop; the bottom navigation and the
        // action bar overlay changed in onActivityCreated are then restored.
        quizTimer.cancel()
        coroutineScope.cancel()

        (requireActivity() as MainActivity).showBottomNav()
        (requireActivity() as MainActivity).disableActionBarOverlay()
    }

    override fun onPause() {
        super.onPause()
        // The loop sees this flag at its next check, at most one tick later, and exits; it
        // finishes the quiz only if the bar is already at 20 or below.
        isTimerPaused = true
        Log.d("TimerQuiz","---------------- TIMER QUIZ PAUSED ----------------")
    }

    override fun onResume() {
        super.onResume()
        // Restarts only after a pause, so the first resume after onActivityCreated does not start
        // a second loop.
        if (isTimerPaused) {
            isTimerPaused = false
            Log.d("TimerQuiz","---------------- TIMER QUIZ RESUMED ----------------")
            startTimer()
        }
    }

    /**
     * Clearing isClickable stops all four option cards from responding; this runs after the last
     * card and on finish.
     */
    private fun disableOptionButtons() {
        Log.d("TimerQuiz","Disabling buttons")
        binding.option1.isClickable = false
        binding.option2.isClickable = false
        binding.option3.isClickable = false
        binding.option4.isClickable = false
    }

    private fun getQuizData() = args

    private fun getOptionText(i: Int): String {
        // Returns the back of distractor i when the prompt shows the front (Front mode, or Random
        // mode with Front drawn) and the front otherwise, matching the side correctAnswer comes
        // from.
        return if (flashcardSide == FlashcardSide.Front || (randomSide == FlashcardSide.Front && flashcardSide == FlashcardSide.Random)) {
            quizOptions[i].back
        } else {
            quizOptions[i].front
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onCreateOptionsMenu run so it can clear the menu.
        setHasOptionsMenu(true)
    }

    companion object {
        // the Java observers and the Lottie listener reach the screen through these
        @JvmStatic fun getBinding(fragment: TimerQuizFragment): QuizContentBinding = fragment.binding

        /**
         * Disables input, cancels the timer job and navigates to the results screen with the
         * settings, both answer lists, the score, the category, the seconds left and the first
         * card's topic. first() needs at least one card.
         */
        @JvmStatic fun finishQuiz(fragment: TimerQuizFragment) {
            if (!fragment.enterFinishState) {
                fragment.enterFinishState = true

                fragment.disableOptionButtons()

                // After this cancel, the loop does not tick again and later startTimer calls
                // launch nothing that runs.
                fragment.quizTimer.cancel()

                val action = ActionTimerQuizFragmentToPostQuizFragment(
                    fragment.quizType,
                    fragment.quizLength,
                    fragment.flashcardSide,
                    fragment.timePenaltyUnit,
                    fragment.wrongFlashcards.toTypedArray(),
                    fragment.rightFlashcards.toTypedArray(),
                    fragment.timerValue,
                    fragment.category,
                    fragment.secondsLeft,
                    fragment.isTimed,
                    fragment.quizFlashcards.first().topic,
                    false
                )

                NavHostFragment.findNavController(fragment).navigate(action)
            }
        }

        /**
         * Scores a tapped card. It shows feedback, moves the bar and the score, and then either
         * loads the next card or, after the last card, ends input and plays the completion
         * animation.
         */
        private fun handleAnswer(fragment: TimerQuizFragment, view: MaterialCardView) {
            val answer = (view.getChildAt(0) as TextView).text.toString()
            val moneyChange = (view.getChildAt(1) as TextView)

            val animation: Animation =
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.quick_item_animation_slide_from_bottom)
            animation.reset()

            var isPartiallyCorrect = false

            // When synonyms are loaded, an answer equal to a synonym's back (Front mode) or front
            // (every other mode) counts as correct even if it differs from correctAnswer.
            if (fragment.hasSynonyms) {
                if (fragment.flashcardSide == FlashcardSide.Front) {
                    for (flashcard in fragment.synonyms) {
                        if (answer == flashcard.back) {
                            isPartiallyCorrect = true
                        }

                    }
                } else {
                    for (flashcard in fragment.synonyms) {
                        if (answer == flashcard.front) {
                            isPartiallyCorrect = true
                        }
                    }
                }
            }

            if (fragment.correctAnswer != answer && !isPartiallyCorrect) {
                // After the last card currentIndex is past the end, so this check keeps a late tap
                // from indexing out of range.
                if (fragment.currentIndex < fragment.quizFlashcards.size)
                    fragment.wrongFlashcards.add(fragment.quizFlashcards[fragment.currentIndex])

                fragment.progressValue -= 120

                // The bar moves down 120 from the animator's current value, and animateProgress
                // pauses the loop until that animation ends.
                val start = fragment.progressAnim.getAnimatedValue("progress").toString().toInt()
                fragment.animateProgress(start, fragment.progressAnim.getAnimatedValue("progress").toString().toInt() - 120, true, -120)
                moneyChange.text = fragment.getString(R.string.minus_3sec)
                moneyChange.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red))
                moneyChange.startAnimation(animation)
                moneyChange.visibility = View.VISIBLE
                FlashcardViewUtils.animateIn(moneyChange)

                fragment.wrongCount++

                fragment.secondsLeft -= 2
                // A wrong answer costs 50 points: from 30, timerValue would reach -20 and is
                // clamped to 0.
                fragment.timerValue -= fragment.timePenaltyUnit * 10
                if (fragment.timerValue <= 0) {
                    fragment.timerValue = 0
                    fragment.binding.tickerView.text = fragment.timerValue.toString()

                } else {
                    fragment.binding.tickerView.text = fragment.timerValue.toString()
                }

                fragment.binding.answerMessage.text = fragment.randomMessagesNegative[Random().nextInt(fragment.randomMessagesNegative.size)]
                fragment.binding.answerMessage.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red))
                fragment.binding.answerMessage.startAnimation(animation)
                fragment.binding.answerMessage.visibility = View.VISIBLE
            } else {
                if (fragment.currentIndex < fragment.quizFlashcards.size)
                    fragment.rightFlashcards.add(fragment.quizFlashcards[fragment.currentIndex])
                fragment.progressValue += 150
                val start = fragment.progressAnim.getAnimatedValue("progress").toString().toInt()
                fragment.animateProgress(start, fragment.progressAnim.getAnimatedValue("progress").toString().toInt() + 150, true, 150)
                moneyChange.text = fragment.getString(R.string.plus_3_sec)
                moneyChange.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.green))
                moneyChange.startAnimation(animation)
                moneyChange.visibility = View.VISIBLE
                FlashcardViewUtils.animateIn(moneyChange)

                fragment.correctCount++

                fragment.secondsLeft += 3
                // A right answer adds 50 points; for example, 100 becomes 150.
                fragment.timerValue += fragment.timePenaltyUnit * 10
                if (fragment.timerValue <= 0) {
                    fragment.timerValue = 0
                    fragment.binding.tickerView.text = fragment.timerValue.toString()
                } else {
                    fragment.binding.tickerView.text = fragment.timerValue.toString()
                }

                fragment.binding.answerMessage.text = fragment.randomMessagesPositive[Random().nextInt(fragment.randomMessagesPositive.size)]
                fragment.binding.answerMessage.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.green))
                fragment.binding.answerMessage.startAnimation(animation)
                fragment.binding.answerMessage.visibility = View.VISIBLE
            }

            FlashcardViewUtils.animateIn(fragment.binding.answerMessage)


            // Advances while another card remains; for the last card the else branch runs instead.
            if (fragment.currentIndex < fragment.quizFlashcards.size - 1) {
                fragment.currentIndex++
                fragment.correctAnswer = if (fragment.flashcardSide == FlashcardSide.Front) {
                    fragment.binding.correctFlashcard.text = fragment.quizFlashcards[fragment.currentIndex].front
                    fragment.quizFlashcards[fragment.currentIndex].back
                } else if (fragment.flashcardSide == FlashcardSide.Back) {
                    fragment.binding.correctFlashcard.text = fragment.quizFlashcards[fragment.currentIndex].back
                    fragment.quizFlashcards[fragment.currentIndex].front
                } else {
                    val sides = FlashcardSide.values()
                    fragment.randomSide = sides[Random().nextInt(sides.size)]
                    if (fragment.randomSide == FlashcardSide.Front) {
                        fragment.binding.correctFlashcard.text = fragment.quizFlashcards[fragment.currentIndex].front
                        fragment.quizFlashcards[fragment.currentIndex].back
                    } else {
                        fragment.binding.correctFlashcard.text = fragment.quizFlashcards[fragment.currentIndex].back
                        fragment.quizFlashcards[fragment.currentIndex].front
                    }
                }

                fragment.fillOptions()

                // For the query, Front mode sends the prompt text and every other mode sends the
                // back.
                val correctValue = if (fragment.flashcardSide == FlashcardSide.Front) {
                    fragment.quizFlashcards[fragment.currentIndex].front
                } else {
                    fragment.quizFlashcards[fragment.currentIndex].back
                }

                fragment.viewModel.flashcardQuery.value = listOf(fragment.flashcardSide.name, correctValue)
            } else {
                // Moving the index past the end makes the guards above skip any further list
                // additions.
                fragment.currentIndex++
                fragment.disableOptionButtons()
                fragment.binding.quizDoneMsg.visibility = View.VISIBLE
                fragment.binding.answerMessage.visibility = View.GONE
                fragment.binding.linearLayout.visibility = View.GONE
                fragment.binding.quizDoneLottie.playAnimation()
                fragment.binding.quizDoneLottie.visibility = View.VISIBLE
                fragment.binding.quizDoneLottie.addAnimatorListener(TimerAnimatorListener(fragment))
            }
        }
    }

    /**
     * Replaces progressAnim with a one-second animation of the bar's progress. A timer tick (flag
     * false) animates from start to end. An answer (flag true) pauses the loop, ends the current
     * animation so it snaps to its target, and animates from that target by progressUnit; start
     * and end are then only logged. For example, a tick running from 800 to 734 that is cut off by
     * a right answer jumps to 734 and then animates to 884.
     */
    private fun animateProgress(start: Int, end: Int, finishTimerQuizAfterFinish: Boolean, progressUnit: Int) {
        // end() jumps the animation to its final value and fires its end listeners, so an earlier
        // answer animation cut short here still runs its restart.
        if (::progressAnim.isInitialized && progressAnim.isRunning) {
            progressAnim.pause()
            progressAnim.end()
            progressAnim.cancel()
        }

        if (!finishTimerQuizAfterFinish) {
            progressAnim = ObjectAnimator.ofInt(binding.progressBarQuiz, "progress", start, end)
            progressAnim.interpolator = decelerateInterpolator
            progressAnim.duration = 1000
        } else {
            Log.i("TimerQuiz","User input changed the progress ----> paused: from$start to : $end")
            isTimerPaused = true
            progressAnim.pause()
            progressAnim.end()
            progressAnim.cancel()
            val startPoint = progressAnim.getAnimatedValue("progress").toString().toInt()
            progressAnim = ObjectAnimator.ofInt(binding.progressBarQuiz, "progress", startPoint, startPoint + progressUnit)
            progressAnim.interpolator = DecelerateInterpolator(1.0f)
            progressAnim.duration = 1000
        }

        progressAnim.start()

        // Only answer animations restart the loop when they end, after the one-second reward or
        // penalty.
        progressAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (finishTimerQuizAfterFinish) {
                    isTimerPaused = false
                    startTimer()
                }
            }
        })
    }

    /**
     * Launches the tick loop on the main thread. Each pass drains the bar by one step and waits
     * one second, matching the animation length, until the loop is paused or finished or the bar
     * reaches 20 or less.
     */
    private fun startTimer() {
        coroutineScope.launch {
            while (true) {
                if (isTimerPaused || enterFinishState || binding.progressBarQuiz.progress <= 20) {
                    break
                } else {
                    // secondsLeft starts at 15, so the first tick makes it 14 and drains 66; every
                    // tick that leaves it at 4 or below drains 70.
                    if (--secondsLeft <= 4){
                        val value = progressValue - 70
                        progressValue = value
                        // Before any animator exists, the step is taken from progressValue: the
                        // first tick lowers it from 1000 to 934 and animates from 934 to 868.
                        // After that, each step starts from the bar's current animated value.
                        val center = if(::progressAnim.isInitialized) progressAnim else null
                        val start = if (center != null) center.getAnimatedValue("progress").toString().toInt() else value
                        val top = if (center != null) center.getAnimatedValue("progress").toString().toInt() - 70 else value - 70
                        animateProgress(start, top, false, 0)
                        delay(1000)
                    } else {
                        val value = progressValue - 66
                        progressValue = value
                        val center = if(::progressAnim.isInitialized) progressAnim else null
                        val start = if (center != null) center.getAnimatedValue("progress").toString().toInt() else value
                        val bottom = if (center != null) center.getAnimatedValue("progress").toString().toInt() - 66 else value - 66
                        animateProgress(start, bottom, false, 0)
                        delay(1000)
                    }
                }
            }
            Log.d("TimerQuiz","---------------- Stopped because isTimerPaused (${isTimerPaused}), enterFinishState (${enterFinishState}) progress < 10 ${(binding.progressBarQuiz.progress < 10)} ----------------")

            // Only running out of bar finishes the quiz here; after a pause, the quiz waits for
            // the next startTimer.
            if (binding.progressBarQuiz.progress <= 20) {
                finishQuiz(this@TimerQuizFragment)

                Log.d("TimerQuiz","---------------- TIMER QUIZ ENDED ----------------")
            }
        }


        if (!quizTimer.isActive) {
            Log.d("TimerQuiz","---------------- STARTING TIMER QUIZ ----------------")
            quizTimer.start()

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in the menu, so this screen shows none.
        menu.clear()
    }

    private fun fillOptions() {
        // Records an appearance of the current card in the view model and then writes four option
        // texts: three distractors and correctAnswer.
        viewModel.increaseAppearanceTime(quizFlashcards[currentIndex])

        // max is 3i+4, so the loop covers indexes 3i to 3i+2; for currentIndex 2 those are 6, 7
        // and 8.
        val max = ((currentIndex * 3) + 4)
        Log.d("QuizFragment", "fillOptions, max ($max), quizFlashcards size: ${quizFlashcards.size}, quizOptions size: ${quizOptions.size}")
        val opt = FlashcardViewUtils.randomOrder(4)

        // Three wrong options fill the first slots; the last slot gets the correct answer
        var contador = 0
        for (j in (currentIndex * 3) until max - 1) {
            Log.d("QuizFragment", "fillOptions, internal $contador, j $j")

            // Each card gets exactly one text only if opt holds each of 0 to 3 once.
            when (opt[contador]) {
                0 -> binding.option1Text.text = getOptionText(j)
                1 -> binding.option2Text.text = getOptionText(j)
                2 -> binding.option3Text.text = getOptionText(j)
                3 -> binding.option4Text.text = getOptionText(j)
            }
            contador++
        }

        when (opt.last()) {
            0 -> binding.option1Text.text = correctAnswer
            1 -> binding.option2Text.text = correctAnswer
            2 -> binding.option3Text.text = correctAnswer
            3 -> binding.option4Text.text = correctAnswer
        }
    }
}
