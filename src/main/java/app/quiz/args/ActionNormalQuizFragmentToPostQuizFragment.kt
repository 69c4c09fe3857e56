/*
 * Packages the arguments for the single navigation action from the normal quiz screen to the
 * post-quiz screen. A caller builds one immutable instance with the quiz settings, the flashcards
 * answered right and wrong, and the score figures. The navigation component then reads getActionId
 * for the destination and getArguments for a Bundle keyed by the property names. The receiving
 * screen must read the Bundle with those same keys. equals, hashCode and toString replace the
 * data-class defaults so that the two Flashcard arrays are handled explicitly.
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

data class ActionNormalQuizFragmentToPostQuizFragment(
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
    val isLearnQuiz: Boolean,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_normalQuizFragment_to_postQuizFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test runs on the class, not the value, so each type always takes the same branch.
        // Parcelable is checked first and wins if a type is both. A plain enum implements
        // Serializable, so it falls to putSerializable.
        if (Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putParcelable("quizType", this.quizType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putSerializable("quizType", this.quizType as Serializable)
        } else {
            // This is reached only when the type is neither Parcelable nor Serializable. It fails
            // the whole navigation call rather than dropping the argument.
            throw UnsupportedOperationException(QuizType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putParcelable("quizLength", this.quizLength as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putSerializable("quizLength", this.quizLength as Serializable)
        } else {
            throw UnsupportedOperationException(QuizLength::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putParcelable("flashcardSide", this.flashcardSide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putSerializable("flashcardSide", this.flashcardSide as Serializable)
        } else {
            throw UnsupportedOperationException(FlashcardSide::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive and String values are stored directly under keys that match their property
        // names.
        result.putInt("gradingCriteria", this.gradingCriteria)
        // The array reference is stored, not a copy. The Flashcard elements must be Parcelable to
        // go through putParcelableArray.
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

    override fun equals(other: Any?): Boolean {
        // Returns true at once for the same instance before any field is checked.
        if (this === other) return true
        // Flashcard arrays are compared by reference
        return other is ActionNormalQuizFragmentToPostQuizFragment &&
            this.quizType == other.quizType &&
            this.quizLength == other.quizLength &&
            this.flashcardSide == other.flashcardSide &&
            this.gradingCriteria == other.gradingCriteria &&
            this.wrongFlashcards == other.wrongFlashcards &&
            this.rightFlashcards == other.rightFlashcards &&
            this.score == other.score &&
            this.category == other.category &&
            this.remaining == other.remaining &&
            this.isDaily == other.isDaily &&
            this.topic == other.topic &&
            this.isLearnQuiz == other.isLearnQuiz
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order, multiplying by 31 at each step. The arrays use
        // contentHashCode, so equal contents give equal hashes. Each Boolean adds 1 or 0; for
        // example, a running result of 5 with isDaily true becomes 31 × 5 + 1 = 156.
        var result = quizType.hashCode()
        result = 31 * result + quizLength.hashCode()
        result = 31 * result + flashcardSide.hashCode()
        result = 31 * result + gradingCriteria
        result = 31 * result + wrongFlashcards.contentHashCode()
        result = 31 * result + rightFlashcards.contentHashCode()
        result = 31 * result + score
        result = 31 * result + category.hashCode()
        result = 31 * result + remaining
        result = 31 * result + (if (isDaily) 1 else 0)
        result = 31 * result + topic.hashCode()
        result = 31 * result + (if (isLearnQuiz) 1 else 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the array elements instead of the array's identity string.
        return "ActionNormalQuizFragmentToPostQuizFragment(quizType=$quizType, quizLength=$quizLength, flashcardSide=$flashcardSide, gradingCriteria=$gradingCriteria, wrongFlashcards=${wrongFlashcards.contentToString()}, rightFlashcards=${rightFlashcards.contentToString()}, score=$score, category=$category, remaining=$remaining, isDaily=$isDaily, topic=$topic, isLearnQuiz=$isLearnQuiz)"
    }
}
