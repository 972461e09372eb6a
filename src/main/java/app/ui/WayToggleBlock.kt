package app.ui

import androidx.compose.runtime.MutableState
import app.contest2.ContestWayItem
import io.swagger.client.api.ContestApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.contest.ContestWaysActivity

/**
 * Selects or deselects a contest way ([kind] 1) on the server; once the server took it, [selected]
 * (the way's switch) shows [newSelection]. A failed call leaves the switch as it was. Launched as a
 * coroutine block: invoke(scope, continuation) runs [run] on that continuation.
 */
class WayToggleBlock(
    private val kind: Int,
    private val activity: ContestWaysActivity,
    private val way: ContestWayItem,
    private val selected: MutableState<Any?>,
    completion: Continuation<*>?,
    private val newSelection: Boolean,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend fun run(scope: CoroutineScope) {
        val accepted = withContext(Dispatchers.IO) {
            runCatching { ContestApi().contestUpdateWaySelectStateIdPut(way.way.uid, newSelection) }.isSuccess
        }
        if (accepted) selected.value = newSelection
    }
}
