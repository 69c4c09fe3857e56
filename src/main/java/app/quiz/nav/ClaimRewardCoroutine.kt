/*
 * Runs the reward count-up on the quiz screen: twenty steps each add 100 to the shared gold
 * counter, which gives 2000 in total, and show the new value on the ticker with the shake
 * animation and a slightly larger font. A final main-thread step replaces the number with "+
 * 2000!" and plays the Lottie view. The caller runs it as a coroutine body through invoke.
 */
package app.quiz.nav

import android.view.View
import android.view.animation.Animation
import com.ralrotec.ralrotec.ui.QuizFragment
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ClaimRewardCoroutine(private val quizFragment: QuizFragment,private val gold : Ref.IntRef, private val animation : Ref.ObjectRef<Animation?>) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

   // Java launches the claim as a coroutine body: new ClaimRewardCoroutine(fragment, counter, shakeAnimation, null)
   constructor(quizFragment: QuizFragment, gold: Ref.IntRef, animation: Ref.ObjectRef<Animation?>, completion: Continuation<Unit>?) :
       this(quizFragment, gold, animation)

   /**
    * Runs claim() as this coroutine's body without a dispatcher hop, so the result is either the
    * suspension marker or Unit.
    */
   override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
       suspend { claim() }.startCoroutineUninterceptedOrReturn(completion)
   suspend fun claim(){
       for (value in 0..19) {
           // Stops the count-up as soon as the fragment's view is gone, so the binding is never
           // touched after that.
           if (quizFragment.view == null) return
           // The IntRef is shared with the caller, so the caller sees each increment as it
           // happens.
           gold.element += 100
           withContext(Dispatchers.Main) {
               quizFragment.binding.tickerView.text = gold.element.toString()
               quizFragment .binding.tickerView.startAnimation(animation.element)
               quizFragment.binding.tickerView.textSize = quizFragment.binding.tickerView.textSize + 1f

           }
           // A pause of 100 ms between the twenty steps makes the whole count-up last about two
           // seconds.
           delay(100)
       }
       withContext(Dispatchers.Main) {
           quizFragment.binding.tickerView.text = "+ 2000!"
           quizFragment.binding.tickerView.textSize = quizFragment.binding.tickerView.textSize + 2f
           quizFragment.binding.lottieView.playAnimation()
           quizFragment.binding.lottieView.visibility = View.VISIBLE
       }
   }
}
