package k0.q;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

// R8's name for androidx.lifecycle.LifecycleOwnerKt (lifecycleScope).
public final class k {
    public static LifecycleCoroutineScope b(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
