// App class written from its only caller (DispatchingCollector kind 1 launches kind 2 on the controller's scope). No body for it is in the tree: it takes its arguments and does nothing more.
package app.format

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DispatchingTask(@JvmField val kind: Int, @JvmField val target: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
