/*
 * Runs a Kotlin coroutine body that saves one Userdata object through the onboarding view model's
 * userdata repository. invoke makes a fresh instance with create, carrying over the view model and
 * the userdata, and then runs the body once. The body has no suspension point and returns Unit.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Userdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ralrotec.ralrotec.viewmodel.OnboardingViewModel$insertUserData$1", f = "OnboardingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnboardingInsertUserDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OnboardingViewModel this$0;
   // Captured when the coroutine is built and passed unchanged to every instance that create
   // makes.
   public final Userdata $userdata;

   public OnboardingInsertUserDataCoroutine(OnboardingViewModel onboardingViewModel, Userdata userdata, Continuation completion) {
      super(2, completion);
      this.this$0 = onboardingViewModel;
      this.$userdata = userdata;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new OnboardingInsertUserDataCoroutine(this.this$0, this.$userdata, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OnboardingInsertUserDataCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Same save call that the main activity path uses; the repository's return value is dropped.
      this.this$0.userdataRepository.saveUserdata(this.$userdata);
      return Unit.INSTANCE;
   }
}
