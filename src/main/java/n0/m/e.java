package n0.m;

import java.util.List;

import kotlin.collections.CollectionsKt;

// R8's name for kotlin.collections.EmptyList, read only for its INSTANCE (Kotlin's emptyList()).
public final class e {
    public static final List g = CollectionsKt.emptyList();
}
