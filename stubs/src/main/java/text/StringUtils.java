// Stand-in: R8-merged kotlin.text StringsKt statics (isBlank, split, substringAfterLast, trim); hands on to kotlin.text.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static List<String> split(CharSequence value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static String substringAfterLast(char delimiter, String value, String missing) {
        return StringsKt.substringAfterLast(value, delimiter, missing);
    }

    public static String trim(String value) {
        return StringsKt.trim((CharSequence) value).toString();
    }
}
