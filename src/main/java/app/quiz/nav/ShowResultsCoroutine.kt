/*
 * Plays the post-quiz results reveal as six passes, 500 ms apart, each acting on the stage
 * selected by the fragment's pendingCount and then advancing it. The class wraps the suspend
 * function as a coroutine body so callers that cannot call suspend functions can start it. View
 * changes run on Dispatchers.Main. Progress lives in pendingCount, not in the loop index, so a
 * count already above zero skips the stages it has passed.
 */
package app.quiz.nav

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import app.util.PreferenceStore

import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.ui.PostQuizFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val SHOW_RESULTS_CYCLES = 6
private const val SHOW_RESULTS_DELAY_MILLIS = 500L

suspend fun showResultsCoroutine(fragment: PostQuizFragment) {
    // One Animation instance is loaded once and started on every view that slides in. reset
    // rewinds it before first use.
    val animation : Animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.quick_item_animation_slide_from_bottom)
    animation.reset()

    // Each pass reveals the next part of the results, driven by pendingCount
    for (i in 0 until SHOW_RESULTS_CYCLES) {
        // Each pass waits before acting, so a full run from pendingCount 0 takes about 3 seconds.
        delay(SHOW_RESULTS_DELAY_MILLIS)

        withContext(Dispatchers.Main) {
            if (fragment.pendingCount == 0) {
                fragment.binding.quizPostresultBonusTxt2.startAnimation(animation)
                fragment.binding.quizPostresultBonusTxt2.visibility = VISIBLE

                fragment.binding.quizPostresultsRighttxt.startAnimation(animation)
                fragment.binding.quizPostresultsRightnum.startAnimation(animation)
                fragment.binding.quizPostresultsRighttxt.visibility = VISIBLE
                fragment.binding.quizPostresultsRightnum.visibility = VISIBLE
            }

            if (fragment.pendingCount == 1) {
                fragment.binding.quizPostresultsWrongtxt.startAnimation(animation)
                fragment.binding.quizPostresultsWrongnum.startAnimation(animation)
                fragment.binding.quizPostresultsWrongtxt.visibility = VISIBLE
                fragment.binding.quizPostresultsWrongnum.visibility = VISIBLE
            }

            if (fragment.pendingCount == 2) {
                fragment.binding.animationView.visibility = VISIBLE
                fragment.binding.animationView.playAnimation()
                fragment.binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        fragment.binding.animationView.visibility = INVISIBLE
                    }
                })
            }

            if (fragment.pendingCount == 3) {
                fragment.binding.quizPostresultsScoreLetter.startAnimation(animation)
                fragment.binding.quizPostresultsScoreLetter.visibility = VISIBLE
            }

            // The pre-increment runs stage 4 in the same pass as stage 3. From 0: pass 1 shows the
            // right count (0→1), pass 2 the wrong count (1→2), pass 3 the animation (2→3), pass 4
            // the score letter and then the points (3→4), pass 5 only counts (4→5), pass 6 the
            // proceed button (5→6).
            if (++fragment.pendingCount == 4) {
                fragment.viewModel.insertPoints(fragment.totalScore)

                // A score of exactly 200 already qualifies.
                if (fragment.totalScore >= 200) {
                    PreferenceStore.instance.incrementFirebaseChangeCount(1)
                }

                // With no wrong answers the view-more control stays hidden. The recycler gets its
                // adapter only when the control is tapped.
                if (!fragment.wrongFlashcards.isEmpty()) {
                    fragment.binding.quizPostresultsWrongViewmore.setOnClickListener {
                        fragment.binding.quizPostresultsWrongcontentnested.visibility = VISIBLE

                        val layoutManager = androidx.recyclerview.widget.DividerItemDecoration(fragment.requireContext(), 1)
                        fragment.binding.quizPostresultsWrongcontentrecycler.setHasFixedSize(true)
                        fragment.binding.quizPostresultsWrongcontentrecycler.addItemDecoration(layoutManager)
                        fragment.binding.quizPostresultsWrongcontentrecycler.adapter = fragment.wrongFlashcardAdapter
                    }

                    fragment.binding.quizPostresultsWrongViewmore.visibility = VISIBLE
                }
            }

            // Reached only on the pass that makes the count 6, so the proceed button is revealed
            // last.
            if (fragment.pendingCount == 6) {
                fragment.binding.quizPostresultsProceedBtn.startAnimation(animation)
                fragment.binding.quizPostresultsProceedBtn.visibility = VISIBLE
            }
        }
    }
}

// Java launches the results animation as a coroutine body: new ShowResultsCoroutine(fragment, null)
class ShowResultsCoroutine(val fragment: PostQuizFragment, completion: Continuation<Unit>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED once the body suspends at
     * its first delay. The body resumes the given completion when it finishes.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { showResultsCoroutine(fragment) }.startCoroutineUninterceptedOrReturn(completion)
}
