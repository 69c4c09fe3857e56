/*
 * Runs a Kotlin coroutine body that hands the fixed milestone list from MilestoneSeed to the
 * owning view model's milestone repository. A launcher calls invoke, which builds a fresh instance
 * through create and then runs invokeSuspend once, so each launch gets its own instance.
 */
package app.viewmodel;

import app.db.convert.MilestoneSeed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.ralrotec.ralrotec.viewmodel.HomeViewModel$insertAllMilestones$1",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HomeInsertMilestonesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Owning view model, read in invokeSuspend for its repository; create passes the same reference
   // into each new instance.
   public final HomeViewModel this$0;

   public HomeInsertMilestonesCoroutine(HomeViewModel homeViewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = homeViewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new HomeInsertMilestonesCoroutine(this.this$0, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeInsertMilestonesCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Called directly with no continuation, so the body finishes in one pass and returns Unit
      // rather than a suspension marker.
      this.this$0.milestoneRepository.saveMilestones(MilestoneSeed.milestones);
      return Unit.INSTANCE;
   }
}
