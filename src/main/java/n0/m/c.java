package n0.m;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8's name for the CollectionsKt/ArraysKt facade: the members called, delegating. */
public final class c {
    private c() {
    }

    /** CollectionsKt.mutableListOf(vararg) */
    public static <T> List<T> i(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
