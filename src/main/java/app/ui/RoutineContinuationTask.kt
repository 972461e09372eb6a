// App class written from its caller (WayPlanningCallbacks, the storage permission's answer for an export): hands the
// answer on to the share controller, which waits for it on its channel. The tree's merged coroutine of that name
// (RoutineContinuation.kt, the class RoutineKt$ScrollToTopFloatingActionButton$1$1, variant 4) does the same but stays
// out of the build with the other versions' screens its other variants serve.
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import share.ShareController

class RoutineContinuation(
    val target: Any?,
    val value: Boolean,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        ((target as ShareController).channel as MutableSharedFlow<Any?>).emit(value)
    }
}
