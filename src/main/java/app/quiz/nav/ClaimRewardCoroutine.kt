package app.quiz.nav

import android.view.View
import android.view.animation.Animation
import com.ralrotec.ralrotec.ui.QuizFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ClaimRewardCoroutine(private val quizFragment: QuizFragment,private val gold : Ref.IntRef, private val animation : Ref.ObjectRef<Animation?>) {
   suspend fun claim(){
       for (value in 0..19) {
           if (quizFragment.view == null) return
           gold.element += 100
           withContext(Dispatchers.Main) {
               quizFragment.binding.tickerView.text = gold.element.toString()
               quizFragment .binding.tickerView.startAnimation(animation.element)
               quizFragment.binding.tickerView.textSize = quizFragment.binding.tickerView.textSize + 1f

           }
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
