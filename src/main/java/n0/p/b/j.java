package n0.p.b;

import kotlin.jvm.internal.Intrinsics;

/** R8's name for kotlin.jvm.internal.Intrinsics: the members called, delegating. */
public final class j {
    private j() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
