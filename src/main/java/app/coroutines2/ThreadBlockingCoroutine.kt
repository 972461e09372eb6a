/*
 * Coroutine that records a blocked thread and an optional event loop. Its override of m unparks
 * that thread unless m is running on that same thread.
 */
package app.coroutines2

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal class ThreadBlockingCoroutine<T>(
    parentContext: CoroutineContext,
    val blockedThread: Thread,
    val eventLoop: ic.s0_2?
) : ic.a_2<T>(parentContext, true) {

    override fun m(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread)
            LockSupport.unpark(blockedThread)
    }
}
