package n0.p.b;

import kotlin.jvm.internal.Intrinsics;

// R8's name for kotlin.jvm.internal.Intrinsics: the checks Kotlin compiled into the callers.
public final class j {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void b(Object value, String expression) { Intrinsics.checkExpressionValueIsNotNull(value, expression); }

    public static void c(Object value) { Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static int g(int thisVal, int anotherVal) { return Intrinsics.compare(thisVal, anotherVal); }

    public static void k(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
