/*
 * Copies each animator frame into the given layout params as the view's height until the frame
 * reaches the target, then sets WRAP_CONTENT.
 */
package app.util

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class HeightAnimationListener internal constructor(private val mView: View,
                                                   private val mTargetHeight: Int,
                                                   private val mLayoutParams: ViewGroup.LayoutParams) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        // With target 200, frame 150 sets height 150, while frame 200 or more switches to
        // WRAP_CONTENT so the view measures itself.
        if (mTargetHeight > animatedValue) {
            mLayoutParams.height = animatedValue
            mView.setLayoutParams(mLayoutParams)
        } else {
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mView.setLayoutParams(mLayoutParams)
        }
    }

}
