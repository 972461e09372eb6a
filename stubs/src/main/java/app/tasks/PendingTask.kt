// Stand-in: a library's pending task completed once with a value or as cancelled; hands on to kotlinx.coroutines.CompletableDeferred.
package app.tasks

import kotlinx.coroutines.CompletableDeferred

class PendingTask {
    @JvmField val result = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = result.complete(value)

    fun complete(cancelled: Boolean, value: Any?): Boolean = if (cancelled) result.cancel().let { true } else result.complete(value)
}
