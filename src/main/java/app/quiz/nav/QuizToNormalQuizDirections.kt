/*
 * Packs the arguments for the navigation action from the quiz screen to the normal quiz screen as
 * a NavDirections object. The navigation framework reads the action ID and then a Bundle built
 * from the eight constructor values, each under a fixed string key. For the three enum-package
 * values, a runtime type check picks Parcelable or Serializable storage. equals, hashCode and
 * toString compare and print instances field by field.
 */
package app.quiz.nav

import android.os.Bundle
import android.os.Parcelable

import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType

import java.io.Serializable
import java.util.Arrays

class QuizToNormalQuizDirections(
        val quizFlashcards: Array<Flashcard>,
        val quizOptions: Array<Flashcard>,
        val category: String,
        val flashcardSide: FlashcardSide,
        val quizLength: QuizLength,
        val quizType: QuizType,
        val isDaily: Boolean,
        val isLearnQuiz: Boolean
) : androidx.navigation.NavDirections {

    /**
     * NavController.navigate looks this action ID up in the navigation graph, so it must name an
     * action that exists there.
     */
    override fun getActionId(): Int = R.id.action_quizFragment_to_normalQuizFragment

    /**
     * A new Bundle is built on each call. The key strings are the only link to the code that reads
     * the bundle, so renaming one breaks retrieval on that side.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        // Array<Flashcard> is accepted as a Parcelable array only because Flashcard is a
        // Parcelable subtype.
        putParcelableArray("quizFlashcards", quizFlashcards)
        putParcelableArray("quizOptions", quizOptions)
        putString("category", category)
        // Parcelable is tested first, so a type implementing both goes through putParcelable.
        // Every enum inherits Serializable from java.lang.Enum, so an enum without Parcelable
        // takes the second branch; only a type with neither reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            putParcelable("flashcardSide", flashcardSide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
            putSerializable("flashcardSide", flashcardSide as Serializable)
        } else {
            throw UnsupportedOperationException(
                    FlashcardSide::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-then-Serializable choice, stored under quizLength.
        if (Parcelable::class.java.isAssignableFrom(QuizLength::class.java)) {
            putParcelable("quizLength", quizLength as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
            putSerializable("quizLength", quizLength as Serializable)
        } else {
            throw UnsupportedOperationException(
                    QuizLength::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same choice again, stored under quizType.
        if (Parcelable::class.java.isAssignableFrom(QuizType::class.java)) {
            putParcelable("quizType", quizType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
            putSerializable("quizType", quizType as Serializable)
        } else {
            throw UnsupportedOperationException(
                    QuizType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        putBoolean("isDaily", isDaily)
        putBoolean("isLearnQuiz", isLearnQuiz)
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        // The runtime class must match exactly before the cast below is attempted.
        if (`object` == null || javaClass != `object`.javaClass) {
            return false
        }

        val that = `object` as QuizToNormalQuizDirections

        if (quizFlashcards != that.quizFlashcards) {
            return false
        }
        if (quizOptions != that.quizOptions) {
            return false
        }
        if (category != that.category) {
            return false
        }
        if (flashcardSide != that.flashcardSide) {
            return false
        }
        if (quizLength != that.quizLength) {
            return false
        }
        if (quizType != that.quizType) {
            return false
        }
        if (isDaily != that.isDaily) {
            return false
        }
        return isLearnQuiz == that.isLearnQuiz
    }

    /**
     * Folds the fields together with the multiply-by-31 pattern; the arrays are hashed by their
     * contents. Booleans add 1 or 0, so two instances that differ only in isLearnQuiz get hashes
     * exactly 1 apart.
     */
    override fun hashCode(): Int {
        var result = Arrays.hashCode(quizFlashcards)
        result = 31 * result + Arrays.hashCode(quizOptions)
        result = 31 * result + category.hashCode()
        result = 31 * result + flashcardSide.hashCode()
        result = 31 * result + quizLength.hashCode()
        result = 31 * result + quizType.hashCode()
        result = 31 * result + if (isDaily) 1 else 0
        result = 31 * result + if (isLearnQuiz) 1 else 0
        return result
    }

    /**
     * Arrays.toString lists each flashcard instead of the array's identity string.
     */
    override fun toString(): String {
        return "ActionQuizFragmentToNormalQuizFragment(" +
                "quizFlashcards=" + Arrays.toString(quizFlashcards) +
                ", quizOptions=" + Arrays.toString(quizOptions) +
                ", category=" + category +
                ", flashcardSide=" + flashcardSide +
                ", quizLength=" + quizLength +
                ", quizType=" + quizType +
                ", isDaily=" + isDaily +
                ", isLearnQuiz=" + isLearnQuiz +
                ")"
    }

}
