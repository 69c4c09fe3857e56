/*
 * Coroutine body that saves changed user data through the repository of a profile icon chooser
 * view model. create copies the view model and user data into a fresh instance for the given
 * completion, and invoke builds that instance and runs its body with Unit as the result.
 */
package app.viewmodel.bottomsheets;

import com.ralrotec.ralrotec.entity.Userdata;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Auto-generated coroutine scope lambda for update
public final class UpdateUserdataRoutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ProfileIconChooserViewModel viewModel;

    public final Userdata userData;

    public UpdateUserdataRoutine(
        ProfileIconChooserViewModel viewModel,
        final Userdata userData,
        Continuation $completion
    ) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.userData = userData;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(
        @Nullable Object value,
        @NotNull Continuation<?> $completion
    ) {
        // The scope value is ignored; only the two captured fields carry over.
        return (Continuation<Unit>) (Continuation) new UpdateUserdataRoutine(viewModel, userData, $completion);
    }

    @Override
    @Nullable
    public final Object invoke(
        final CoroutineScope p1,
        @Nullable Continuation<? super Unit> p2
    ) {
        return ((UpdateUserdataRoutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(
        @NotNull
        final Object param1) {
        // A failed resume value is rethrown before any update is attempted.
        ResultKt.throwOnFailure(param1);
        // A blocking repository write on the calling thread, so the launcher must pick a
        // background dispatcher.
        viewModel.userdataRepo.updateUserdata(userData);
        return Unit.INSTANCE;
    }
}
