// Stand-in: R8-merged kotlin CollectionsKt.first; hands on to kotlin.collections.
package app.collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
