// Stand-in: R8-merged kotlin.text statics (isBlank, split); hands on to kotlin.text.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {}

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static List<String> split(CharSequence value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }
}
