/*
 * While holding mapViewMutex, either clears altPathStyle on reset, or appends the waypoint to its
 * points, creating options via createRecordedPathOptions if there are none. When centerMap is set,
 * it also requests zoom-to-bounds on the main thread.
 */
package app.map.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.view.map.MibevelMapView

internal class RouteWaypointUpdate(
    val mibevelMapView: MibevelMapView,
    val reset: Boolean,
    val waypoint: LatLng,
    val centerMap: Boolean
) {
    suspend inline fun run() {
        mibevelMapView.mapViewMutex.withLock {
            if (reset) {
                mibevelMapView.altPathStyle = null
            } else {
                val altStyle =
                    mibevelMapView.altPathStyle ?: mibevelMapView.createRecordedPathOptions()
                val points = altStyle.b()
                points.add(waypoint)
                altStyle.c(points)
                mibevelMapView.altPathStyle = altStyle
                // Without centering, the lock is released without any zoom request.
                if (!centerMap) return@withLock
                withContext(Dispatchers.Main) {
                    mibevelMapView.requestZoomToBounds()
                }
            }
        }
    }
}
