/*
 * Runs a Kotlin coroutine body that writes one Milestone back through the milestone view model's
 * repository. The milestone and the view model are captured at construction and passed by create
 * into a fresh instance, which invoke then runs. The body makes a single save call and finishes
 * without suspending.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Milestone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.MilestoneViewModel$updateMilestone$1", f = "MilestoneViewModel.kt", l = {}, m = "invokeSuspend")
public final class MilestoneUpdateMilestoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MilestoneViewModel this$0;
   // The milestone exactly as the caller passed it; this body does not change it before saving.
   public final Milestone $milestone;

   public MilestoneUpdateMilestoneCoroutine(MilestoneViewModel milestoneViewModel, Milestone milestone, Continuation completion) {
      super(2, completion);
      this.this$0 = milestoneViewModel;
      this.$milestone = milestone;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new MilestoneUpdateMilestoneCoroutine(this.this$0, this.$milestone, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MilestoneUpdateMilestoneCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result parameter would carry a resumed value, but with no suspension point here it is
      // only the Unit that invoke passes.
      this.this$0.milestoneRepository.saveMilestone(this.$milestone);
      return Unit.INSTANCE;
   }
}
