/*
 * Shrinks a view's height from its current value to zero through its layout params, frame by
 * frame, then sets it GONE.
 */
package app.util

import android.animation.ValueAnimator
import android.view.View

class CollapseRunnable internal constructor(private val mView: View) : Runnable {

    override fun run() {
        val heightAnimator = ValueAnimator.ofInt(mView.height, 0)
        heightAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator1: ValueAnimator) {
                val height = valueAnimator1.animatedValue as Int
                // The final frame is 0, so the view is hidden rather than left at height 0; a view
                // whose height is already 0 goes straight to GONE.
                if (height > 0) {
                    val layoutParams = mView.layoutParams
                    layoutParams.height = height
                    mView.layoutParams = layoutParams
                } else {
                    mView.visibility = View.GONE
                }
            }

        })
        heightAnimator.start()
    }

}
