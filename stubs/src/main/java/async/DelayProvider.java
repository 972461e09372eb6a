// Stand-in: the suspend fling callbacks (NestedScrollConnection onPreFling/onPostFling shape) that location.c_2 implements; nothing to hand on to.
package async;

import kotlin.coroutines.Continuation;

public interface DelayProvider {
    Object H(long available, Continuation<?> completion);

    Object Y(long consumed, long available, Continuation<?> completion);
}
