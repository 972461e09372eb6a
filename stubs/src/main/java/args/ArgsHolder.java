// Stand-in: the holder ScreenInvoker's case 9 calls with an argument array and a callback.
// no body in the tree: nothing shows what invokeWith composes and no caller in the tree builds case 9, so it composes nothing.
package args;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ArgsHolder {
    public void invokeWith(Object[] args, Function1 dispatch, Composer composer, int changed) {}
}
