/*
 * Describes one navigation action from the lives quiz screen to the post-quiz screen, carrying the
 * finished quiz's settings, the graded flashcards, the score and related flags. The navigation
 * component reads getActionId to pick the destination and getArguments to build the Bundle handed
 * to it. Each enum-typed setting is stored as Parcelable if its class implements that, otherwise
 * as Serializable, and every value goes in under a key equal to its property name.
 */
package app.quiz.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import java.io.Serializable

data class ActionLivesQuizFragmentToPostQuizFragment(
  val quizType: QuizType,
  val quizLength: QuizLength,
  val flashcardSide: FlashcardSide,
  val gradingCriteria: Int,
  val wrongFlashcards: Array<Flashcard>,
  val rightFlashcards: Array<Flashcard>,
  val score: Int,
  val category: String,
  val remaining: Int,
  val isDaily: Boolean,
  val topic: String,
  val isLearnQuiz: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_livesQuizFragment_to_postQuizFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the value, so the branch is fixed per type: an enum
        // type lands in the Serializable branch unless it also implements Parcelable, and a type
        // with neither makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putParcelable("quizType", this.quizType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putSerializable("quizType", this.quizType as Serializable)
        } else {
            throw UnsupportedOperationException(QuizType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putParcelable("quizLength", this.quizLength as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putSerializable("quizLength", this.quizLength as Serializable)
        } else {
            throw UnsupportedOperationException(QuizLength::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putParcelable("flashcardSide", this.flashcardSide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putSerializable("flashcardSide", this.flashcardSide as Serializable)
        } else {
            throw UnsupportedOperationException(FlashcardSide::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive and String values are written under the same key names as the properties, so
        // anything reading this Bundle must use those exact keys to get them back.
        result.putInt("gradingCriteria", this.gradingCriteria)
        result.putParcelableArray("wrongFlashcards", this.wrongFlashcards)
        result.putParcelableArray("rightFlashcards", this.rightFlashcards)
        result.putInt("score", this.score)
        result.putString("category", this.category)
        result.putInt("remaining", this.remaining)
        result.putBoolean("isDaily", this.isDaily)
        result.putString("topic", this.topic)
        result.putBoolean("isLearnQuiz", this.isLearnQuiz)
        return result
    }
}
