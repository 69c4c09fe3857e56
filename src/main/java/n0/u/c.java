package n0.u;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

// R8's merge of kotlin.text.StringsKt (the members the app calls; the int/Object pairs are $default masks).
public final class c {
    public static String a(String text, Locale locale) { return StringsKt.capitalize(text, locale); }

    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean j(CharSequence text) { return StringsKt.isBlank(text); }

    public static List<String> q(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask) { return StringsKt.split(text, delimiters, ignoreCase, limit); }

    public static String t(String text, char delimiter, String missing, int mask) { return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing); }

    public static CharSequence x(CharSequence text) { return StringsKt.trim(text); }
}
