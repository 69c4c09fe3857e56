package n0.m;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

// R8's merge of kotlin.collections.CollectionsKt and ArraysKt (the members the app calls).
public final class c {
    public static <T> boolean a(T[] array, T element) { return ArraysKt.contains(array, element); }

    public static <T> List<T> b(Iterable<? extends T> iterable) { return CollectionsKt.distinct(iterable); }

    public static <T> T c(List<? extends T> list) { return CollectionsKt.first(list); }

    public static <T> T d(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    public static <T> T h(List<? extends T> list) { return CollectionsKt.last(list); }

    @SafeVarargs
    public static <T> List<T> i(T... elements) { return CollectionsKt.mutableListOf(elements); }

    @SafeVarargs
    public static <T> List<T> j(T... elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> m(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> List<T> n(Iterable<? extends T> iterable, int count) { return CollectionsKt.take(iterable, count); }

    public static void o() { CollectionsKt.throwCountOverflow(); }

    public static void p() { CollectionsKt.throwIndexOverflow(); }

    public static <T> List<T> s(T[] array) { return ArraysKt.toList(array); }

    public static <T> List<T> v(Collection<? extends T> collection) { return CollectionsKt.toMutableList(collection); }
}
