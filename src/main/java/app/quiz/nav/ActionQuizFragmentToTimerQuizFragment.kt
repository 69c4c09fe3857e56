/*
 * Describes one navigation action for the Jetpack Navigation component. getActionId supplies the
 * action resource id, and getArguments copies the seven constructor values into a new Bundle under
 * fixed string keys. Those keys are the contract with the destination's argument reader, so
 * renaming one here without changing the reader breaks the lookup.
 */
package app.quiz.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import java.io.Serializable

data class ActionQuizFragmentToTimerQuizFragment(
    val quizFlashcards: Array<Flashcard>,
    val quizOptions: Array<Flashcard>,
    val category: String,
    val flashcardSide: FlashcardSide,
    val quizLength: QuizLength,
    val quizType: QuizType,
    val isDaily: Boolean
): NavDirections {
    override fun getActionId(): Int = R.id.action_quizFragment_to_timerQuizFragment
    override fun getArguments(): Bundle {
        val result = Bundle()
        // putParcelableArray accepts this array only because Flashcard is Parcelable. The
        // receiving side gets back an Array<Parcelable> and must cast each element.
        result.putParcelableArray("quizFlashcards", quizFlashcards)
        result.putParcelableArray("quizOptions", quizOptions)
        result.putString("category", category)
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. A Kotlin enum is Serializable through java.lang.Enum, so it lands in the
        // second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putParcelable("flashcardSide", flashcardSide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putSerializable("flashcardSide", flashcardSide as Serializable)
        } else {
            // Throwing here aborts getArguments, so a partly filled Bundle is never returned.
            throw UnsupportedOperationException(FlashcardSide::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putParcelable("quizLength", quizLength as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putSerializable("quizLength", quizLength as Serializable)
        } else {
            throw UnsupportedOperationException(QuizLength::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putParcelable("quizType", quizType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putSerializable("quizType", quizType as Serializable)
        } else {
            throw UnsupportedOperationException(QuizType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isDaily", isDaily)
        return result
    }
}
