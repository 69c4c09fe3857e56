/*
 * Packs the arguments for moving from the pre-quiz screen to the timer quiz screen into a Bundle
 * and pairs them with the matching navigation action id. When this object is passed to navigate,
 * the navigation controller reads getActionId and getArguments. The enum-typed values go in as
 * Parcelable or as Serializable, depending on which interface their type implements.
 */
package app.quiz.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType

/**
 * As a data class, its generated equals and hashCode compare the two arrays by reference rather
 * than by content.
 */
data class ActionPreQuizFragmentToTimerQuizFragment(
        val quizFlashcards: Array<Flashcard>,
        val quizOptions: Array<Flashcard>,
        val category: String,
        val flashcardSide: FlashcardSide,
        val quizLength: QuizLength,
        val quizType: QuizType,
        val isDaily: Boolean
): NavDirections {

    /**
     * Each value is stored under a key spelled exactly like its property name.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("quizFlashcards", quizFlashcards)
        result.putParcelableArray("quizOptions", quizOptions)
        result.putString("category", category)
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. An enum class extends java.lang.Enum, which is Serializable, so it takes the
        // second branch unless it also implements Parcelable.
        if (android.os.Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putParcelable("flashcardSide", this.flashcardSide as android.os.Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            result.putSerializable("flashcardSide", this.flashcardSide as java.io.Serializable)
        } else {
            // The exception surfaces only when the arguments are built during navigation, not when
            // this object is constructed.
            throw UnsupportedOperationException(FlashcardSide::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (android.os.Parcelable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putParcelable("quizLength", this.quizLength as android.os.Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
            result.putSerializable("quizLength", this.quizLength as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(QuizLength::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (android.os.Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putParcelable("quizType", this.quizType as android.os.Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
            result.putSerializable("quizType", this.quizType as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(QuizType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isDaily is a primitive Boolean, so it needs no type check.
        result.putBoolean("isDaily", this.isDaily)
        return result
    }

    /**
     * The target screen is the destination of this action in the navigation graph.
     */
    override fun getActionId() = R.id.action_preQuizFragment_to_timerQuizFragment
}
