// Stand-in: R8-merged kotlin CollectionsKt.collectionSizeOrDefault; hands on to kotlin.collections.
package app.stdlib;

public final class CollectionUtils2 {
    private CollectionUtils2() {}

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
