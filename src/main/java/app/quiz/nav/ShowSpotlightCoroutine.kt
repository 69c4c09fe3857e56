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

class ShowSpotlightCoroutine(private val cardListFragment: CardListFragment, private val binding: DialogBinding, private val spotlights: ArrayList<b.b.a.g>) {
    suspend fun run(){
        delay(100)
        withContext(Dispatchers.Main) {
            if (cardListFragment.view == null) return@withContext
            val recyclerView: RecyclerView = cardListFragment.binding.recyclerview
            val layoutManager = recyclerView.layoutManager
            val view = layoutManager?.findViewByPosition(0)

            if (view !== null) {
                val targetBuilder = b.b.a.g.a()
                targetBuilder.b(view)
                val shape =
                    b.b.a.i.b(
                        view.height.toFloat(),
                        view.width.toFloat(),
                        0f
                    )
                targetBuilder.e(shape)
                targetBuilder.d(binding.root)
                targetBuilder.c(object : b.b.a.c {
                    override fun a() {
                    }

                    override fun b() {
                        binding.enabled = false
                        binding.targetText.text =
                            cardListFragment.getString(R.string.onboarding_flashcard_slides)
                    }
                })
                spotlights.add(targetBuilder.a())
                val preferenceStore = PreferenceStore.getInstance()
                if (!preferenceStore.putBoolean(Preferences.OnboardingAddOrDelete, true)) {
                    preferenceStore.obtainPreferences(cardListFragment.requireContext())
                    preferenceStore.putBoolean(Preferences.OnboardingAddOrDelete, true)
                }
                if (!spotlights.isNullOrEmpty()) {
                    val spotlightBuilder = b.b.a.d.a(cardListFragment.requireActivity())
                    spotlightBuilder.d(spotlights!!)
                    spotlightBuilder.c(R.color.spotlightBackground)
                    spotlightBuilder.b = 500L
                    spotlightBuilder.b(DecelerateInterpolator(2f))
                    cardListFragment.spotlight = spotlightBuilder.a()
                    cardListFragment.spotlight.d()
                    binding.positiveButton.setOnClickListener { cardListFragment.spotlight.b() }
                    binding.negativeButton.setOnClickListener { cardListFragment.spotlight.b() }
                }
                binding.container.setOnClickListener { cardListFragment.spotlight.a() }
            }
        }
    }

}
