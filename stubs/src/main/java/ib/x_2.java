// Stand-in: minified kotlin stdlib statics (ResultKt.throwOnFailure, MapsKt.mapCapacity/toMap/toMutableMap); hands on to kotlin.
package ib;

public final class x_2 {
    private x_2() {}

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <K, V> java.util.Map<K, V> K(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    public static int A(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> java.util.Map<K, V> M(java.util.Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
