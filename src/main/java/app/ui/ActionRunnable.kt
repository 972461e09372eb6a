// Material3's tooltip-state show action (TooltipStateImpl.show's cancellableShow; the state is decompiled as
// app.ui.ProgressState) under the name the state builds it by: kind 0 sets the target visibility and suspends until
// the tooltip is dismissed or disposed, keeping its continuation in the state's callback.
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ActionRunnable(private val kind: Int, private val state: ProgressState, continuation: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        if (kind != 0) throw IllegalArgumentException("ActionRunnable kind $kind")
        suspendCancellableCoroutine<Unit> { cont ->
            state.loadingFlag.c.value = true
            state.callback = cont
        }
    }
}
