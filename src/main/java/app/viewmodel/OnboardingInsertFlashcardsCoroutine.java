/*
 * Runs a Kotlin coroutine body that seeds storage from two lists captured at launch: the first
 * list goes to the flashcard repository as an import, and the second goes to the topic repository.
 * Each write happens only when its list is non-null and non-empty, so either write can be skipped
 * on its own. When both run, the flashcard import always comes before the topic save.
 */
package app.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.OnboardingViewModel$insertFlashcards$1", f = "OnboardingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnboardingInsertFlashcardsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OnboardingViewModel this$0;
   public final List $frontCards;
   public final List $backCards;

   public OnboardingInsertFlashcardsCoroutine(OnboardingViewModel onboardingViewModel, List frontCards, List backCards, Continuation completion) {
      super(2, completion);
      this.this$0 = onboardingViewModel;
      this.$frontCards = frontCards;
      this.$backCards = backCards;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new OnboardingInsertFlashcardsCoroutine(this.this$0, this.$frontCards, this.$backCards, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OnboardingInsertFlashcardsCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A null or empty list skips the call entirely, so an empty choice makes no repository call
      // for that side.
      if(this.$frontCards != null && !this.$frontCards.isEmpty()) {
         // The true flag is passed on every import from this path; what it selects is decided
         // inside the repository.
         this.this$0.flashcardRepository.importFlashcards(this.$frontCards, true);
      }

      if(this.$backCards != null && !this.$backCards.isEmpty()) {
         // The list named backCards is saved as topics, not as flashcards.
         this.this$0.topicRepository.saveTopics(this.$backCards);
      }

      return Unit.INSTANCE;
   }
}
