/*
 * Forwards Kotlin's runtime null, equality and comparison checks to kotlin.jvm.internal.Intrinsics
 * under one-letter names. The nested Intrinsics class routes the library's own names back through
 * those, so both spellings end in the same library call.
 */
package n0.p.b;

import kotlin.jvm.internal.Intrinsics;

// R8's name for kotlin.jvm.internal.Intrinsics: the checks Kotlin compiled into the callers.
public final class j {
    /**
     * Fully qualified because, inside j, the simple name Intrinsics means the nested class;
     * written short, a would call back into itself through Intrinsics.areEqual.
     */
    public static boolean a(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void b(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression); }

    public static void c(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    /**
     * Gives -1, 0 or 1: g(3, 5) is -1.
     */
    public static int g(int thisVal, int anotherVal) { return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal); }

    /**
     * Always throws, as the library's version does.
     */
    public static void k(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    // The same checks where the decompiled Java calls them on Intrinsics under these short names (import n0.p.b.j.Intrinsics)
    public static final class Intrinsics {
        public static boolean areEqual(Object first, Object second) { return j.a(first, second); }

        public static void d(Object value, String expression) { j.d(value, expression); }

        public static void e(Object value, String paramName) { j.e(value, paramName); }

        public static void k(String propertyName) { j.k(propertyName); }
    }
}
