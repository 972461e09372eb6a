// Stand-in: R8-merged outlines (String concatenation, kotlin first); hands on to the JDK and kotlin.collections.ArraysKt.
package util;

import kotlin.collections.ArraysKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static <T> T firstElement(T[] array) {
        return ArraysKt.first(array);
    }
}
