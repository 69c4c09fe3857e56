package k0.i.c;

import android.content.Context;
import android.content.res.ColorStateList;

/** R8's short name for androidx.core.content.ContextCompat: the static members the code calls. */
public final class a {
    public static final Object a = new Object();

    public static int b(Context context, int id) { return androidx.core.content.ContextCompat.getColor(context, id); }

    public static ColorStateList c(Context context, int id) { return androidx.core.content.ContextCompat.getColorStateList(context, id); }
}
