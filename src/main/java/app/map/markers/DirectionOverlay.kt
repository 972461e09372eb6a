/*
 * Turns the current route leg into arrow point features and hands them, as one FeatureCollection,
 * to a WaypointMapCallback on the main dispatcher. The route, the enabled flag and the map
 * captured from the MapView are the shared state. Every setter, remove and camera idle call
 * rebuilds the whole collection through update, which returns early until the map has arrived.
 */
package app.map.markers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import app.route.RouteLeg
import app.waypoint.WaypointMapCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.u_2
import org.maplibre.android.maps.z_2
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

/** Arrows along the route leg showing its direction; redrawn when the camera comes to rest. */
class DirectionOverlay(@JvmField val mapView: MapView) : u_2 {
    @JvmField val mutex = Mutex()
    @JvmField var directionImage: Bitmap? = arrow()
    @JvmField var step = 10
    private var map: z_2? = null
    private var route: RouteLeg? = null
    private var enabled = true

    init {
        // The map arrives later than construction, and update calls made before then return early,
        // so this call draws whatever route was set meanwhile.
        mapView.a { map -> this.map = map; map.e.g.add(this); update() }
    }

    val points: List<app.route.RoutePoint> get() = route?.points.orEmpty()

    fun setEnabled(enabled: Boolean) { this.enabled = enabled; update() }

    fun setRoute(route: RouteLeg?) { this.route = route; update() }

    fun remove() {
        map?.r(this)
        // Clearing the route before update makes it send an empty feature collection.
        route = null
        update()
    }

    override fun onCameraIdle() = update()

    private fun update() {
        val map = map ?: return
        val points = route?.points.orEmpty()
        val features = ArrayList<Feature>()
        if (enabled) {
            // One arrow every `step` points, turned to the bearing of the next point.
            for (i in 0 until points.size - 1 step maxOf(step, 1)) {
                val a = points[i]; val b = points[i + 1]
                val f = Feature.fromGeometry(Point.fromLngLat(a.longitude, a.latitude))
                f.addNumberProperty("bearing", bearing(a.latitude, a.longitude, b.latitude, b.longitude))
                features.add(f)
            }
        }
        // A disabled overlay also sends an empty collection here.
        map.j(WaypointMapCallback(Dispatchers.Main, 1, this, FeatureCollection.fromFeatures(features)))
    }

    private fun bearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val p1 = Math.toRadians(lat1); val p2 = Math.toRadians(lat2); val dl = Math.toRadians(lon2 - lon1)
        val y = Math.sin(dl) * Math.cos(p2)
        val x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl)
        // atan2 gives -180 to 180. Adding 360 and taking the remainder maps that to 0 to 360, so
        // due west on the equator gives 270 instead of -90.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
    }

    private fun arrow(): Bitmap {
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        // An arrow pointing up in a 24 by 24 box, with a notched tail at y 15.
        val path = Path().apply { moveTo(12f, 2f); lineTo(21f, 20f); lineTo(12f, 15f); lineTo(3f, 20f); close() }
        Canvas(bitmap).drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE })
        return bitmap
    }
}
