/*
 * Runs a Kotlin coroutine body that saves one Userdata object through the main activity view
 * model's repository, using the same save call as the onboarding insert. invoke clones the lambda
 * through create with the given completion and then runs the body once.
 */
package app.viewmodel;

import com.ralrotec.ralrotec.entity.Userdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.ralrotec.ralrotec.viewmodel.MainActivityViewModel$insertUserdata$1",
   f = "MainActivityViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MainActivityInsertUserdataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivityViewModel this$0;
   // Final, so every instance made by create saves the same object it was built with.
   public final Userdata $userdata;

   public MainActivityInsertUserdataCoroutine(MainActivityViewModel mainActivityViewModel, Userdata userdata, Continuation completion) {
      // Arity 2 matches Function2: the coroutine scope plus the continuation.
      super(2, completion);
      this.this$0 = mainActivityViewModel;
      this.$userdata = userdata;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new MainActivityInsertUserdataCoroutine(this.this$0, this.$userdata, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MainActivityInsertUserdataCoroutine) (Object) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Returns Unit whatever the repository call yields; an exception it throws leaves
      // invokeSuspend and reaches the completion through the coroutine machinery.
      this.this$0.userdataRepository.saveUserdata(this.$userdata);
      return Unit.INSTANCE;
   }
}
