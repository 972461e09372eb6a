// Stand-in: R8-merged kotlin.text StringsKt statics (contains, endsWith, replace, toIntOrNull); hands on to kotlin.text.
package text;

import kotlin.text.StringsKt;

public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(value, suffix, ignoreCase);
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
