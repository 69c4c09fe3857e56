/*
 * Carries the arguments for navigating from the community screen to the normal quiz screen as a
 * Navigation NavDirections. The navigation controller reads getActionId for the destination action
 * and getArguments for a Bundle, whose keys the receiving screen must read under the same names.
 * equals and hashCode compare the two Flashcard arrays by content rather than by identity, so two
 * instances built from equal cards count as equal.
 */
package app.community.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import java.io.Serializable

class ActionCommunityToNormalQuiz(
    val quizFlashcards: Array<Flashcard>,
    val quizOptions: Array<Flashcard>,
    val category: String,
    val flashcardSide: FlashcardSide,
    val quizLength: QuizLength,
    val quizType: QuizType,
    val isDaily: Boolean,
    val isLearnQuiz: Boolean
) : NavDirections {

    override fun getActionId(): Int = R.id.action_communityFragment_to_normalQuizFragment

    /**
     * Arrays are compared with contentEquals, so element by element through Flashcard.equals,
     * while the other fields use plain equality and must all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionCommunityToNormalQuiz

        if (!quizFlashcards.contentEquals(other.quizFlashcards)) return false
        if (!quizOptions.contentEquals(other.quizOptions)) return false
        if (category != other.category) return false
        if (flashcardSide != other.flashcardSide) return false
        if (quizLength != other.quizLength) return false
        if (quizType != other.quizType) return false
        if (isDaily != other.isDaily) return false
        if (isLearnQuiz != other.isLearnQuiz) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals, so equal instances hash equally. Each step
     * multiplies by 31 and adds the next field, with booleans adding 1 or 0. For example, a
     * running value of 5 with isDaily true becomes 31*5+1 = 156.
     */
    override fun hashCode(): Int {
        var result = quizFlashcards.contentHashCode()
        result = 31 * result + quizOptions.contentHashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + flashcardSide.hashCode()
        result = 31 * result + quizLength.hashCode()
        result = 31 * result + quizType.hashCode()
        result = 31 * result + (if (isDaily) 1 else 0)
        result = 31 * result + (if (isLearnQuiz) 1 else 0)
        return result
    }

    /**
     * Arrays are printed with contentToString, so their elements appear rather than the array
     * reference.
     */
    override fun toString(): String {
        return "ActionCommunityFragmentToNormalQuizFragment(quizFlashcards=${quizFlashcards.contentToString()}, quizOptions=${quizOptions.contentToString()}, category=$category, flashcardSide=$flashcardSide, quizLength=$quizLength, quizType=$quizType, isDaily=$isDaily, isLearnQuiz=$isLearnQuiz)"
    }

    /**
     * Builds a new Bundle on each call, and the keys used here are the names the receiving screen
     * looks up.
     */
    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putParcelableArray("quizFlashcards", this.quizFlashcards)
            result.putParcelableArray("quizOptions", this.quizOptions)
            result.putString("category", this.category)
            // Each enum field is stored by checking its class: Parcelable is tried first, then
            // Serializable. A type with neither makes this call throw
            // UnsupportedOperationException instead of returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
                result.putParcelable("flashcardSide", this.flashcardSide as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
                result.putSerializable("flashcardSide", this.flashcardSide as Serializable)
            } else {
                throw UnsupportedOperationException(FlashcardSide::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(QuizLength::class.java)) {
                result.putParcelable("quizLength", this.quizLength as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
                result.putSerializable("quizLength", this.quizLength as Serializable)
            } else {
                throw UnsupportedOperationException(QuizLength::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
                result.putParcelable("quizType", this.quizType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
                result.putSerializable("quizType", this.quizType as Serializable)
            } else {
                throw UnsupportedOperationException(QuizType::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Booleans go into the Bundle directly, with no type check.
            result.putBoolean("isDaily", this.isDaily)
            result.putBoolean("isLearnQuiz", this.isLearnQuiz)
            return result
        }
}
