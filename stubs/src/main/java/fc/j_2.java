// Stand-in: minified kotlin.text StringsKt statics (isBlank, startsWith, split); hands on to kotlin.text.
package fc;

import java.util.List;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static boolean B0(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static boolean t0(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static List<String> L0(CharSequence value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }
}
