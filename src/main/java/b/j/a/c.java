package b.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// R8's name for kotlinx.coroutines' launch$default, kept for the Kotlin callers that launch a compiled
// coroutine body (a Function2), which Kotlin's launch does not take; a trailing int, Object pair is the $default mask.
public final class c {
    // launch$default: mask bit 1 leaves the context empty, bit 2 the start DEFAULT
    public static Job P(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        // Only the low two bits count. For example, mask 3 ignores both the context and the start
        // passed in. The marker is never read.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
