// Stand-in: minified EmptyCoroutineContext holder (field a); hands on to kotlin.coroutines.EmptyCoroutineContext.
package lb;

import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private h_2() {}
}
