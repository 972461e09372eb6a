// Stand-in: R8-merged kotlin ArraysKt statics (contains, copyInto$default); hands on to kotlin.collections.ArraysKt.
package arrays;

import kotlin.collections.ArraysKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }

    public static <T> T[] copyInto(T[] source, int unusedOffset, T[] destination, int unusedStart, int mask) {
        return ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }
}
