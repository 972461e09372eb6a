// Stand-in: minified kotlin EmptySet holder (field a); hands on to kotlin.collections.emptySet().
package ib;

import java.util.Set;

public final class u_2 {
    public static final Set a = kotlin.collections.SetsKt.emptySet();

    private u_2() {}
}
