package b.j.a;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// R8's merge of static Kotlin and kotlinx.coroutines helpers (a trailing int, Object pair is a $default mask).
public final class c {
    // launch$default: mask bit 1 leaves the context empty, bit 2 the start DEFAULT
    public static Job P(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static <T> List<T> Y(Iterable<? extends T> iterable) { return CollectionsKt.shuffled(iterable); }

    public static CoroutineScope b(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static CompletableJob c(Job parent, int mask, Object marker) { return JobKt.Job(parent); }

    public static <T> boolean d(Collection<? super T> collection, Iterable<? extends T> elements) { return CollectionsKt.addAll(collection, elements); }

    public static void h0(Object result) { ResultKt.throwOnFailure(result); }

    public static void m(Job job, CancellationException cause, int mask, Object marker) { job.cancel(cause); }

    public static int t(Iterable<?> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static <T extends Comparable<?>> int v(T a, T b) { return ComparisonsKt.compareValues(a, b); }
}
