/*
 * Rebuilds the arguments for the normal quiz screen from a navigation Bundle, checking each
 * required key. fromBundle first sets the bundle's class loader so the Flashcard parcelables and
 * enum values can be unpacked, then reads each field in turn. The two Flashcard arrays, category
 * and the three enum settings must be present and non-null, or an IllegalArgumentException is
 * thrown. isDaily and isLearnQuiz fall back to false when absent, and the checked values are
 * passed to the constructor in declaration order.
 */
package app.quiz.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import java.io.Serializable

data class NormalQuizFragmentArgs(
  val quizFlashcards: Array<Flashcard>,
  val quizOptions: Array<Flashcard>,
  val category: String,
  val flashcardSide: FlashcardSide,
  val quizLength: QuizLength,
  val quizType: QuizType,
  val isDaily: Boolean,
  val isLearnQuiz: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NormalQuizFragmentArgs {
            // Without this class loader, reading the Flashcard array can fail to find the
            // Flashcard class when the Bundle was restored from a parcel.
            bundle.classLoader = NormalQuizFragmentArgs::class.java.classLoader
            val __quizFlashcards : Array<Flashcard>?
            if (bundle.containsKey("quizFlashcards")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast to
                // Flashcard and collected into a new typed array. An element of another type
                // throws ClassCastException, and a key present with a null value yields null here
                // and is rejected below.
                __quizFlashcards = bundle.getParcelableArray("quizFlashcards")?.map { it as Flashcard }?.toTypedArray()
                if (__quizFlashcards == null) {
                    throw IllegalArgumentException("Argument \"quizFlashcards\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizFlashcards\" is missing and does not have an android:defaultValue")
            }
            val __quizOptions : Array<Flashcard>?
            if (bundle.containsKey("quizOptions")) {
                __quizOptions = bundle.getParcelableArray("quizOptions")?.map { it as Flashcard }?.toTypedArray()
                if (__quizOptions == null) {
                    throw IllegalArgumentException("Argument \"quizOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizOptions\" is missing and does not have an android:defaultValue")
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                // A key that is present but mapped to null still throws, so an empty string is
                // accepted but null is not.
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __flashcardSide : FlashcardSide?
            if (bundle.containsKey("flashcardSide")) {
                // The assignability check is on the class, so for FlashcardSide it gives the same
                // answer on every call. The value is fetched untyped and then cast, so a non-null
                // value of another type under this key throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java) || Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
                    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
                    __flashcardSide = bundle.get("flashcardSide") as FlashcardSide?
                } else {
                    throw UnsupportedOperationException(FlashcardSide::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flashcardSide == null) {
                    throw IllegalArgumentException("Argument \"flashcardSide\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flashcardSide\" is missing and does not have an android:defaultValue")
            }
            val __quizLength : QuizLength?
            if (bundle.containsKey("quizLength")) {
                if (Parcelable::class.java.isAssignableFrom(QuizLength::class.java) || Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
                    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
                    __quizLength = bundle.get("quizLength") as QuizLength?
                } else {
                    throw UnsupportedOperationException(QuizLength::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__quizLength == null) {
                    throw IllegalArgumentException("Argument \"quizLength\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizLength\" is missing and does not have an android:defaultValue")
            }
            val __quizType : QuizType?
            if (bundle.containsKey("quizType")) {
                if (Parcelable::class.java.isAssignableFrom(QuizType::class.java) || Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
                    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
                    __quizType = bundle.get("quizType") as QuizType?
                } else {
                    throw UnsupportedOperationException(QuizType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__quizType == null) {
                    throw IllegalArgumentException("Argument \"quizType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizType\" is missing and does not have an android:defaultValue")
            }
            val __isDaily : Boolean
            // A missing isDaily defaults to false; when the key exists, getBoolean also returns
            // false if the stored value isn't a Boolean.
            if (bundle.containsKey("isDaily")) {
                __isDaily = bundle.getBoolean("isDaily")
            } else {
                __isDaily = false
            }
            val __isLearnQuiz : Boolean
            if (bundle.containsKey("isLearnQuiz")) {
                __isLearnQuiz = bundle.getBoolean("isLearnQuiz")
            } else {
                __isLearnQuiz = false
            }
            // Positional order must match the constructor: quizFlashcards, quizOptions, category,
            // flashcardSide, quizLength, quizType, isDaily, isLearnQuiz. The null checks above let
            // smart casts pass the nullable locals as non-null arguments.
            return NormalQuizFragmentArgs(__quizFlashcards, __quizOptions, __category, __flashcardSide, __quizLength, __quizType, __isDaily, __isLearnQuiz)
        }

    }
}
