/*
 * Shows a level-up alert dialog whose icon and colours depend on the level field, with a Lottie
 * animation that stops partway. The caller sets level and points before showing it.
 * onSaveInstanceState stores both, and onCreateDialog reads them back when the dialog is
 * recreated, before it picks the level's look. For levels 1 to 3, onCreateDialog also lowers
 * points by a fixed amount per level.
 */
package app.account.ui

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ralrotec.ralrotec.R

class LevelUpDialog : DialogFragment() {

    /**
     * The caller sets these before showing the dialog; after recreation they are overwritten from
     * the saved state.
     */
    @JvmField var points = 0
    @JvmField var level = 0

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog needs the host activity, and an unattached fragment gets the
        // IllegalStateException below.
        return activity?.let {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(it)
            val inflater: LayoutInflater = requireActivity().layoutInflater
            // Inflated without a parent; setView then attaches the view to the alert dialog.
            val dialogView: View = inflater.inflate(R.layout.layout_level_up, null)

            alertDialog.setView(dialogView)

            // restore state
            if (savedInstanceState != null) {
                points = savedInstanceState.getInt("currentPoints")
                level = savedInstanceState.getInt("currentLevel")
            }

            // define UI elements
            val animationView = dialogView.findViewById<LottieAnimationView>(R.id.levelup_anim)!!
            val iconImage = dialogView.findViewById<ImageView>(R.id.levelup_img_icon)!!
            val descriptionText = dialogView.findViewById<TextView>(R.id.levelup_description_text)!!
            val pointsText = dialogView.findViewById<TextView>(R.id.levelup_points_txt)!!
            val okayButton = dialogView.findViewById<MaterialButton>(R.id.levelup_okay_button)!!
            val cardTitle = dialogView.findViewById<CardView>(R.id.levelup_card_title)!!
            val congratulationText = dialogView.findViewById<TextView>(R.id.levelup_congratulation_text)!!

            var iconId: Int = 0
            var primaryColorId: Int = 0
            var lighterColorId: Int = 0

            // Level 0 uses the ruby look and leaves points unchanged. Levels 1 to 3 each pick
            // their own look and subtract their own amount, so level 2 with 160000 points leaves
            // 10000.
            when (level) {
                0 -> {
                    iconId = R.drawable.ic_ruby_level1
                    primaryColorId = R.color.rubyPrimary
                    lighterColorId = R.color.rubyLighter
                }
                else -> {
                    when (level) {
                        1 -> {
                            points -= 40000
                            iconId = R.drawable.ic_amethyst_level2
                            primaryColorId = R.color.amethystPrimary
                            lighterColorId = R.color.amethystLighter
                        }
                        2 -> {
                            points -= 150000
                            iconId = R.drawable.ic_emerald_level3
                            primaryColorId = R.color.emeraldPrimary
                            lighterColorId = R.color.emeraldLighter
                        }
                        3 -> {
                            points -= 400000
                            iconId = R.drawable.ic_diamond_4
                            primaryColorId = R.color.diamondPrimary
                            lighterColorId = R.color.diamondLighter
                        }
                    }
                }
            }

            // The drawable resource id chosen above is loaded into the icon through Glide.
            Glide.with(iconImage).load(iconId).into(iconImage)
            congratulationText.setTextColor(ContextCompat.getColor(congratulationText.context, primaryColorId))
            okayButton.setBackgroundColor(ContextCompat.getColor(congratulationText.context, primaryColorId))
            cardTitle.setCardBackgroundColor(ContextCompat.getColor(cardTitle.context, lighterColorId))

            // level counts from zero, so level 0 is shown as "Level 1".
            descriptionText.text = "Level ${level + 1} unlocked"

            // animation
            animationView.apply {
                // Resetting progress to 0 makes the animation start from the beginning each time
                // the dialog is built.
                progress = 0F
                animate()
                playAnimation()
            }

            // Runs on every animator frame and pauses the animation once the animated value
            // reaches 0.6, so it holds on that frame and never plays to the end.
            class LevelUpAnimationListener(private val animationView: LottieAnimationView) : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val progress = animation.animatedValue as Float

                    if (progress >= 0.6F) { animationView.pauseAnimation() }
                }
            }
            animationView.addAnimatorUpdateListener(LevelUpAnimationListener(animationView))
            // The only dismiss action set here is on the okay button.
            okayButton.setOnClickListener { dismiss() }

            alertDialog.create()

        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreateDialog to restore the state.
        outState.putInt("currentLevel", level)
        outState.putInt("currentPoints", points)
    }
}
