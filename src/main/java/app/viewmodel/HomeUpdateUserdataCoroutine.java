/*
 * Runs a Kotlin coroutine body that passes one Userdata object to the owning view model's
 * repository for an update. The view model and the userdata are captured at construction. For each
 * start, create passes both into a new instance, and invoke then runs invokeSuspend with Unit as
 * the initial result.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Userdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.HomeViewModel$updateUserdata$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeUpdateUserdataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel this$0;
   // Captured argument, forwarded unchanged to the repository; this body makes no null check of
   // its own.
   public final Userdata $userdata;

   public HomeUpdateUserdataCoroutine(HomeViewModel homeViewModel, Userdata userdata, Continuation completion) {
      super(2, completion);
      this.this$0 = homeViewModel;
      this.$userdata = userdata;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new HomeUpdateUserdataCoroutine(this.this$0, this.$userdata, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeUpdateUserdataCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result argument is ignored because the body never resumes from a suspension.
      this.this$0.userdataRepository.updateUserdata(this.$userdata);
      return Unit.INSTANCE;
   }
}
