// Stand-in: paging-common's presenter, snapshot and event types (internal), holding what the code calls; the work is handed to the functions they are built with.
package app.paging

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow


class Holder {
    val gettingItem = MutableStateFlow(false)
}

open class LoadEvent

class SnapshotState

class PagingSnapshot(private val sink: (SnapshotState, LoadEvent) -> Unit) {
    companion object {
        @JvmStatic fun forward(snapshot: PagingSnapshot, state: SnapshotState, event: LoadEvent) = snapshot.sink(state, event)
    }
}

open class PageUpdate

interface PageReceiver

class PagingPresenter(val mainContext: CoroutineContext, private val onUpdate: suspend (PageUpdate, PageReceiver) -> Unit) {
    suspend fun present(event: PageUpdate, receiver: PageReceiver) = onUpdate(event, receiver)
}
