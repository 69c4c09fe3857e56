/*
 * Builds and starts a one-target spotlight hint over the first row of the card list. After a short
 * delay it switches to the main thread, finds row 0, shapes a rectangle to that row's size and
 * adds the target to the shared list. It then records the onboarding flag in preferences and
 * starts the spotlight. The dialog binding supplies the overlay and the buttons, which advance or
 * close the tour stored on the fragment.
 */
package app.quiz.nav

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogBinding
import app.util.PreferenceStore
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.enums.Preferences
import com.ralrotec.ralrotec.ui.CardListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowSpotlightCoroutine(private val cardListFragment: CardListFragment, private val binding: DialogBinding, private val spotlights: ArrayList<com.takusemba.spotlight.Target>) {
    suspend fun run(){
        // The delay runs before the lookup of row 0, on the caller's dispatcher.
        delay(100)
        withContext(Dispatchers.Main) {
            // Only the withContext block is left, so nothing happens if the view has been
            // destroyed.
            if (cardListFragment.view == null) return@withContext
            val recyclerView: RecyclerView = cardListFragment.binding.recyclerview
            val layoutManager = recyclerView.layoutManager
            // Returns null when row 0 is not laid out; in that case no target is added and no
            // spotlight starts.
            val view = layoutManager?.findViewByPosition(0)

            if (view !== null) {
                val targetBuilder = com.takusemba.spotlight.Target.Builder()
                targetBuilder.setAnchor(view)
                // The arguments are the row's height, its width and a corner radius of 0, so the
                // highlight covers exactly the row.
                val shape =
                    com.takusemba.spotlight.shape.RoundedRectangle(
                        view.height.toFloat(),
                        view.width.toFloat(),
                        0f
                    )
                targetBuilder.setShape(shape)
                targetBuilder.setOverlay(binding.root)
                targetBuilder.setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                    override fun onEnded() {
                    }

                    override fun onStarted() {
                        // When the target appears, the binding is marked disabled and the hint
                        // text is set.
                        binding.enabled = false
                        binding.targetText.text =
                            cardListFragment.getString(R.string.onboarding_flashcard_slides)
                    }
                })
                spotlights.add(targetBuilder.build())
                val preferenceStore = PreferenceStore.getInstance()
                // If the first write reports failure, preferences are loaded with the fragment's
                // context and the write is tried once more.
                if (!preferenceStore.putBoolean(Preferences.OnboardingAddOrDelete, true)) {
                    preferenceStore.obtainPreferences(cardListFragment.requireContext())
                    preferenceStore.putBoolean(Preferences.OnboardingAddOrDelete, true)
                }
                // The list holds at least the target added above, so this branch runs whenever a
                // row was found.
                if (!spotlights.isNullOrEmpty()) {
                    val spotlightBuilder = com.takusemba.spotlight.Spotlight.Builder(cardListFragment.requireActivity())
                    spotlightBuilder.setTargets(spotlights!!)
                    spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground)
                    spotlightBuilder.setDuration(500L)
                    spotlightBuilder.setAnimation(DecelerateInterpolator(2f))
                    // Kept on the fragment so that the button and container listeners below reach
                    // the same instance.
                    cardListFragment.spotlight = spotlightBuilder.build()
                    cardListFragment.spotlight.start()
                    // Both buttons move to the next target in the list.
                    binding.positiveButton.setOnClickListener { cardListFragment.spotlight.next() }
                    binding.negativeButton.setOnClickListener { cardListFragment.spotlight.next() }
                }
                // A tap anywhere on the overlay container ends the whole tour.
                binding.container.setOnClickListener { cardListFragment.spotlight.finish() }
            }
        }
    }

}

/** The coroutine block the card list launches the hint with (through b.j.a.c.P, which takes it as a Function2). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ShowSpotlightCoroutine(fragment: CardListFragment, binding: DialogBinding, spotlights: ArrayList<com.takusemba.spotlight.Target>, marker: Any?): Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    // The marker argument is not used; each call builds a new ShowSpotlightCoroutine and runs it.
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ShowSpotlightCoroutine(fragment, binding, spotlights).run() }
    // A suspend lambda with a receiver is a Function2 of receiver and continuation at runtime,
    // which is what makes this cast work.
    return block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
}
