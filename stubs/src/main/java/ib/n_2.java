// Stand-in: minified kotlin CollectionsKt.collectionSizeOrDefault; hands on to kotlin.
package ib;

public final class n_2 {
    private n_2() {}

    public static int d0(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
