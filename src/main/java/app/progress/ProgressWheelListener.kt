/*
 * Feeds each integer frame of a ValueAnimator into the wheel's animatedProgress and invalidates it
 * so the wheel redraws at that value.
 */
package app.progress

import android.animation.ValueAnimator
import com.ralrotec.ralrotec.progressviews.ProgressWheel

class ProgressWheelListener internal constructor(private val mProgressWheel: ProgressWheel) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        mProgressWheel.animatedProgress = valueAnimator.animatedValue as Int
        mProgressWheel.invalidate()
    }

}
