// Stand-in: minified kotlinx.coroutines.Dispatchers holder (field a = Default); hands on to Dispatchers.
package app.coroutines2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class n0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private n0_2() {}
}
