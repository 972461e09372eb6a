// App class written from its callers (app.mibevel.coroutine.BackgroundTask: kind 2 moves a recorder waypoint, kind 9 sends a registration, both on the IO dispatcher). Neither body is in the tree, and nothing builds BackgroundTask 24 or 28 (the recorder has no waypoint editor): it takes its arguments and does nothing more.
package handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackgroundCall(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
