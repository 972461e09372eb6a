// Stand-in: minified kotlinx.coroutines IO scheduler holder (field c = Dispatchers.IO); hands on to Dispatchers.
package qc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private e_2() {}
}
