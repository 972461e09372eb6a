// Stand-in: R8-merged kotlin EmptySet holder (field SET); hands on to kotlin.collections.emptySet().
package collections;

import java.util.Set;

public final class EmptyCollections {
    public static final Set SET = kotlin.collections.SetsKt.emptySet();

    private EmptyCollections() {}
}
