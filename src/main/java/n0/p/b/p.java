package n0.p.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// R8's name for kotlin.jvm.internal.Reflection: `X::class` as Kotlin compiled it.
public final class p {
    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
