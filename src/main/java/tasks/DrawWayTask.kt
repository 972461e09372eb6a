// App class no file holds, written from its caller (app.mibevel.coroutine.BackgroundTask 23 draws the loaded way on the
// recorder's map, on the IO dispatcher): the points go to MibevelMapView.showRecordedPath. The map view has one
// recorded-path drawing for a running and a finished track alike, so [active] (recording running) draws the same.
package tasks

import app.route.RoutePoint
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.view.map.MibevelMapView
import kotlin.coroutines.Continuation

class DrawWayTask(
    val points: List<RoutePoint>,
    val mapView: MibevelMapView,
    val active: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mapView.showRecordedPath(points.map { LatLng(it.latitude, it.longitude) })
    }
}
