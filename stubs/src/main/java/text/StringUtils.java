// Stand-in: R8-merged kotlin.text StringsKt statics (contains, endsWith, isBlank, replace, split, substringAfterLast, toIntOrNull,
// trim); hands on to kotlin.text.
package text;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Each call goes to kotlin.text; replace and split are always case-sensitive, and split has no
 * limit.
 */
public final class StringUtils {
    private StringUtils() {}

    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(value, suffix, ignoreCase);
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static String substringAfterLast(char delimiter, String value, String missing) {
        return StringsKt.substringAfterLast(value, delimiter, missing);
    }

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static String trim(String value) {
        return StringsKt.trim((CharSequence) value).toString();
    }
}
