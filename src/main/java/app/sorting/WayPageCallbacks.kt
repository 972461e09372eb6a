// The app's own bridge between WaysPagingSource and WayListLoader, written from its caller (WaysPagingSource.load): the
// loaded ways resume the waiting page load, a finished server query reloads the same page locally, and a stored way
// invalidates the paging source.
package app.sorting

import app.cookie.WayListLoader
import app.cookie.WayListView
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class WayPageCallbacks : WayListView {
    @JvmField var first: CancellableContinuation<List<Any>>? = null
    @JvmField var second: WayListLoader? = null
    @JvmField var third: WaysPagingSource? = null

    override fun onWaysLoaded(count: Int, way: List<*>) {
        second?.unregister()
        val continuation = first ?: return
        @Suppress("UNCHECKED_CAST")
        if (continuation.isActive) continuation.resume(way.filterNotNull() as List<Any>)
    }

    override fun onQueryChanged(updated: Boolean, way: ArrayList<String>, sort: String, title: String?, offset: Int?) {
        val loader = second ?: return
        WayListLoader.loadWays(loader, way, sort, title, offset, 16)
    }

    override fun onWayUpdated(wayId: Long, updated: Boolean, title: String?) {
        third?.invalidate()
    }
}
