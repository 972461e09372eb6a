// Stand-in: minified kotlin ArraysKt/SetsKt statics (setOf, contains, filterNotNull); hands on to kotlin.collections.
package ib;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class k_2 {
    private k_2() {}

    @SafeVarargs
    public static <T> Set<T> w0(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> boolean X(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> ArrayList<T> l0(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNull(array);
    }
}
