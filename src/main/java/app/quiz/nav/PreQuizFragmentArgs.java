/*
 * Navigation arguments for the pre-quiz screen, holding one required, non-null quizType.
 * fromBundle reads it back from a Bundle and throws IllegalArgumentException when the key is
 * absent or its value is null. Equality, hash and text form all depend only on quizType.
 */
package app.quiz.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ralrotec.ralrotec.enums.QuizType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PreQuizFragmentArgs implements NavArgs {
  public final QuizType quizType;

  public PreQuizFragmentArgs(QuizType quizType) {
    Intrinsics.checkNotNullParameter(quizType, "quizType");
    this.quizType = quizType;
  }

  public static final PreQuizFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader lets the stored QuizType be unmarshalled from the bundle.
    bundle.setClassLoader(PreQuizFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("quizType")) {
      throw new IllegalArgumentException("Required argument \"quizType\" is missing and does not have an android:defaultValue");
    } else if (Parcelable.class.isAssignableFrom(QuizType.class) || Serializable.class.isAssignableFrom(QuizType.class)) {
      QuizType quizType = (QuizType) bundle.get("quizType");
      if (quizType != null) {
        return new PreQuizFragmentArgs(quizType);
      }
      throw new IllegalArgumentException("Argument \"quizType\" is marked as non-null but was passed a null value.");
    } else {
      throw new UnsupportedOperationException(QuizType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof PreQuizFragmentArgs) && Intrinsics.areEqual(this.quizType, ((PreQuizFragmentArgs) obj).quizType);
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Equal arguments hash alike because both equals and hashCode use only quizType.
    QuizType quizType = this.quizType;
    if (quizType != null) {
      return quizType.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    // Produces "PreQuizFragmentArgs(quizType=" followed by quizType's text and a closing
    // parenthesis.
    StringBuilder builder = new StringBuilder("PreQuizFragmentArgs(quizType=");
    builder.append(this.quizType);
    builder.append(")");
    return builder.toString();
  }
}
