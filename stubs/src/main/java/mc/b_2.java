// Stand-in: kotlinx.coroutines' flow marker symbols under their minified holder (b = NULL, d = DONE); hands on to kotlinx.coroutines.flow.internal.NullSurrogateKt.
package mc;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class b_2 {
    public static final Object b = NullSurrogateKt.NULL;
    public static final Object d = NullSurrogateKt.DONE;

    private b_2() {}
}
