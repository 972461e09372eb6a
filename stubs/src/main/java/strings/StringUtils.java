// Stand-in: R8-merged kotlin.text statics (isBlank, isNotEmpty); hands on to kotlin.text.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static boolean isNotEmpty(CharSequence value) {
        return value.length() > 0;
    }
}
