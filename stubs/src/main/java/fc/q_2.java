// Stand-in: minified kotlin.text StringsKt statics (toIntOrNull, startsWith, replace, contains, encodeToByteArray); hands on to kotlin.text.
package fc;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {}

    public static Integer r0(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static boolean q0(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static String o0(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    public static boolean j0(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static byte[] i0(String value) {
        return StringsKt.encodeToByteArray(value);
    }
}
