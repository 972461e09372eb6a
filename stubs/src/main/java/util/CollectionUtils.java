// Stand-in: R8-merged outlines (String concatenation, kotlin first); hands on to the JDK and kotlin.collections.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static <T> T firstElement(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
