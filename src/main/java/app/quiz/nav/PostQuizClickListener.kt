/*
 * Handles a click on the post-quiz screen. When practice mode and hints are both off, it puts the
 * fragment's quiz type into a Bundle and navigates to the pre-quiz screen. In any other case it
 * sends a back press to the hosting activity.
 */
package app.quiz.nav

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.enums.QuizType
import com.ralrotec.ralrotec.ui.PostQuizFragment

import java.io.Serializable

class PostQuizClickListener(val postQuizFragment: PostQuizFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both flags must be false to navigate forward. If either is true, the click acts as a
        // back press instead.
        if (!postQuizFragment.practiceMode && !postQuizFragment.showHints) {
            val quizType = postQuizFragment.quizType
            val navController = postQuizFragment.findNavController()
            val bundle = Bundle()
            // The check tests the QuizType class, not the value, so every click takes the same
            // branch. Parcelable is tried first. A plain enum is Serializable through
            // java.lang.Enum, so it lands in the second branch.
            if (Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
                bundle.putParcelable("quizType", quizType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
                bundle.putSerializable("quizType", quizType as Serializable)
            } else {
                throw UnsupportedOperationException(
                        QuizType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            }

            navController.navigate(R.id.action_postQuizFragment_to_preQuizFragment, bundle, null)
        } else {
            postQuizFragment.requireActivity().onBackPressed()
        }
    }
}
