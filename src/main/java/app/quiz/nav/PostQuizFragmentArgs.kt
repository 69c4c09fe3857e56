/*
 * Rebuilds the twelve destination arguments from a Bundle through the companion's fromBundle,
 * which reads each key in constructor order and returns one immutable instance. Seven keys are
 * required: quizType, quizLength, flashcardSide, wrongFlashcards, rightFlashcards, category and
 * topic. Each of these raises IllegalArgumentException when it is absent or null. When absent,
 * gradingCriteria, score and remaining fall back to 0, and isDaily and isLearnQuiz fall back to
 * false. Because the checks run in order, the first failure reported is the earliest bad key, and
 * nothing is built until all of them pass.
 */
package app.quiz.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType
import java.io.Serializable

data class PostQuizFragmentArgs(
    @JvmField
    val quizType: QuizType,
    @JvmField
    val quizLength: QuizLength,
    @JvmField
    val flashcardSide: FlashcardSide,
    @JvmField
    val gradingCriteria: Int,
    @JvmField
    val wrongFlashcards: Array<Flashcard>,
    @JvmField
    val rightFlashcards: Array<Flashcard>,
    @JvmField
    val score: Int,
    @JvmField
    val category: String,
    @JvmField
    val remaining: Int,
    @JvmField
    val isDaily: Boolean,
    @JvmField
    val topic: String,
    @JvmField
    val isLearnQuiz: Boolean
): NavArgs {
    /**
     * The suppressions cover the unchecked casts below and the calls to Bundle.get and
     * getParcelableArray, which newer Android API levels deprecate in favour of typed overloads.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostQuizFragmentArgs {
            // Setting the class loader first lets a Bundle that arrived as a parcel unmarshal the
            // app's own classes, such as Flashcard and the enum types. Without it, the framework
            // loader may not find those classes.
            bundle.classLoader = PostQuizFragmentArgs::class.java.classLoader
            val __quizType : QuizType
            if (bundle.containsKey("quizType")) {
                if (Parcelable::class.java.isAssignableFrom(QuizType::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuizType::class.java)) {
                    // Bundle.get returns the stored object untyped. A value of another class under
                    // this key fails the cast with ClassCastException, while a stored null
                    // produces the IllegalArgumentException.
                    __quizType = bundle.get("quizType") as QuizType?
                        ?: throw IllegalArgumentException("Argument \"quizType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(QuizType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizType\" is missing and does not have an android:defaultValue")
            }
            val __quizLength : QuizLength
            if (bundle.containsKey("quizLength")) {
                if (Parcelable::class.java.isAssignableFrom(QuizLength::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuizLength::class.java)) {
                    __quizLength = bundle.get("quizLength") as QuizLength?
                        ?: throw IllegalArgumentException("Argument \"quizLength\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(QuizLength::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizLength\" is missing and does not have an android:defaultValue")
            }
            val __flashcardSide : FlashcardSide
            if (bundle.containsKey("flashcardSide")) {
                if (Parcelable::class.java.isAssignableFrom(FlashcardSide::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlashcardSide::class.java)) {
                    __flashcardSide = bundle.get("flashcardSide") as FlashcardSide?
                        ?: throw IllegalArgumentException("Argument \"flashcardSide\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FlashcardSide::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flashcardSide\" is missing and does not have an android:defaultValue")
            }
            val __gradingCriteria : Int
            if (bundle.containsKey("gradingCriteria")) {
                // getInt returns 0 when the key holds a non-Int value, so a wrongly typed
                // gradingCriteria silently reads as the default.
                __gradingCriteria = bundle.getInt("gradingCriteria")
            } else {
                __gradingCriteria = 0
            }
            val __wrongFlashcards : Array<Flashcard>
            if (bundle.containsKey("wrongFlashcards")) {
                // The Parcelable array is mapped element by element into a new Array<Flashcard>.
                // For example, three stored cards give a three-element array, and any element of
                // another class throws ClassCastException.
                __wrongFlashcards = bundle.getParcelableArray("wrongFlashcards")?.map{ it as Flashcard }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"wrongFlashcards\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"wrongFlashcards\" is missing and does not have an android:defaultValue")
            }
            val __rightFlashcards : Array<Flashcard>
            if (bundle.containsKey("rightFlashcards")) {
                __rightFlashcards = bundle.getParcelableArray("rightFlashcards")?.map{ it as Flashcard }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"rightFlashcards\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"rightFlashcards\" is missing and does not have an android:defaultValue")
            }
            val __score : Int
            if (bundle.containsKey("score")) {
                // An absent score and a stored score of 0 both yield 0, so callers cannot tell the
                // two apart.
                __score = bundle.getInt("score")
            } else {
                __score = 0
            }
            val __category : String
            if (bundle.containsKey("category")) {
                // getString returns null for a value that is not a String, so a wrongly typed
                // category is reported as a null value rather than as a type error.
                __category = bundle.getString("category")
                    ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __remaining : Int
            if (bundle.containsKey("remaining")) {
                __remaining = bundle.getInt("remaining")
            } else {
                __remaining = 0
            }
            val __isDaily : Boolean
            if (bundle.containsKey("isDaily")) {
                // getBoolean returns false when the key holds a non-Boolean value, which matches
                // the default used when isDaily is absent.
                __isDaily = bundle.getBoolean("isDaily")
            } else {
                __isDaily = false
            }
            val __topic : String
            if (bundle.containsKey("topic")) {
                // topic is required with no fallback, so every navigation to this destination must
                // put a String under this key.
                __topic = bundle.getString("topic")
                    ?: throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
            }
            val __isLearnQuiz : Boolean
            if (bundle.containsKey("isLearnQuiz")) {
                __isLearnQuiz = bundle.getBoolean("isLearnQuiz")
            } else {
                __isLearnQuiz = false
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter list. Swapping two Int or two Boolean values would still compile and would
            // silently mix them up.
            return PostQuizFragmentArgs(__quizType, __quizLength, __flashcardSide, __gradingCriteria, __wrongFlashcards, __rightFlashcards, __score, __category, __remaining, __isDaily, __topic, __isLearnQuiz)
        }
    }
}
