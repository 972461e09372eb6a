// Stand-in: minified kotlin EmptyList holder (field a); hands on to kotlin.collections.emptyList().
package ib;

import java.util.List;

public final class t_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {}
}
