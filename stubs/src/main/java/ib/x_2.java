// Stand-in: minified kotlin stdlib statics (ResultKt.throwOnFailure, MapsKt.mapCapacity); hands on to kotlin.
package ib;

public final class x_2 {
    private x_2() {}

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int A(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
