// App class written from its caller (MapHelper.createLastWayItem): the loaded way list resumes the waiting load with its
// first way, a finished server query reloads the list locally, and a cancelled load stops listening.
package app.callbacks

import app.cookie.WayListLoader
import app.cookie.WayListView
import app.route.Way2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class WayLoadCallback(@JvmField val continuation: CancellableContinuation<Way2?>, @JvmField val kind: Int) : WayListView {
    @JvmField var loader: WayListLoader? = null

    override fun onWaysLoaded(count: Int, way: List<*>) {
        loader?.unregister()
        if (continuation.isActive) continuation.resume(way.firstOrNull() as? Way2)
    }

    override fun onQueryChanged(updated: Boolean, way: ArrayList<String>, sort: String, title: String?, offset: Int?) {
        val loader = loader ?: return
        WayListLoader.loadWays(loader, way, sort, title, offset, 0)
    }

    override fun onWayUpdated(wayId: Long, updated: Boolean, title: String?) {}
}

class LoaderCancelHandler(@JvmField val callback: WayLoadCallback, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.loader?.unregister()
    }
}
