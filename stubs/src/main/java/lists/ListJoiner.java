// Stand-in: R8-merged kotlin joinToString$default; hands on to kotlin.collections.CollectionsKt.joinToString.
package lists;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListJoiner {
    private ListJoiner() {}

    public static String join(Iterable<?> iterable, CharSequence separator, Function1 transform, int mask) {
        // The mask is ignored here, unlike joinToString$default, which swaps each masked argument
        // for its default.
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", transform);
    }
}
