/*
 * Runs a Kotlin coroutine body that raises a flashcard's appearance count by one and stores the
 * changed card through the quiz view model's flashcard repository. The card is held by reference,
 * so the increment is visible to any other holder of the same object even before the update call
 * runs.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Flashcard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.NormalQuizViewModel$increaseAppearanceTime$1", f = "NormalQuizViewModel.kt", l = {}, m = "invokeSuspend")
public final class NormalQuizIncreaseAppearanceTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NormalQuizViewModel this$0;
   public final Flashcard $flashcard;

   public NormalQuizIncreaseAppearanceTimeCoroutine(NormalQuizViewModel normalQuizViewModel, Flashcard flashcard, Continuation completion) {
      super(2, completion);
      this.this$0 = normalQuizViewModel;
      this.$flashcard = flashcard;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new NormalQuizIncreaseAppearanceTimeCoroutine(this.this$0, this.$flashcard, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NormalQuizIncreaseAppearanceTimeCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Read-modify-write on the captured card; for example, a count of 3 becomes 4. This must
      // come before the update so that the repository receives the new count.
      this.$flashcard.setAppearanceTimes(this.$flashcard.getAppearanceTimes() + 1);
      // Persists the whole card, not just the counter, so any other unsaved changes on the object
      // are written as well.
      this.this$0.flashcardRepository.updateFlashcard(this.$flashcard);
      return Unit.INSTANCE;
   }
}
