/*
 * Renders an off-screen map image of a route and returns it as a Bitmap, or null. invoke turns
 * each route segment into a line source and layer and gathers segment endpoints into two pin
 * sources. It then hands the style, sources, layers and bounds to one MapSnapshotter and retries
 * the snapshot a fixed number of times under a timeout, reusing and cancelling that snapshotter
 * between attempts.
 */
package app.preview

import android.content.Context
import android.graphics.Bitmap
import app.route.Way2 as RouteRepository
import app.recording2.MultiTaskContinuation as SnapshotTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.h_2
import org.maplibre.android.maps.r0_2
import org.maplibre.android.snapshotter.MapSnapshotter
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.mibevel.R

class SnapshotPreview(val route: RouteRepository, val context: Context, val bounds: LatLngBounds) :
    suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // Declared outside the run blocks so the retry loop can read them; assigning these vals
        // inside run compiles because run's contract calls its block exactly once.
        val limit: Int
        var current: Int
        val activeSnapshotter: MapSnapshotter
        var result: Any?
        run {
            run {
                val m = mutableListOf<GeoJsonSource>()
                // Index i names the source track_source_i, which the layer built for the same
                // index refers to, so both loops must walk route.segments in the same order.
                route.segments.mapIndexed { i, leg ->
                    val points = mutableListOf<Point>()
                    leg.points.forEach {
                        points.add(Point.fromLngLat(it.longitude, it.latitude))
                    }
                    m.add(GeoJsonSource("track_source_$i", LineString.fromLngLats(points)))
                }

                val startSourceGeoJsonList = mutableListOf<Feature>()
                route.segments.map { leg ->
                    leg.points.firstOrNull()?.let {
                        startSourceGeoJsonList.add(
                            Feature.fromGeometry(Point.fromLngLat(it.longitude, it.latitude))
                        )
                    }
                }
                val startSourceGeoJson = GeoJsonSource("start_source", FeatureCollection.fromFeatures(startSourceGeoJsonList))

                val targetSourceGeoJsonList = mutableListOf<Feature>()
                route.segments.map { leg ->
                    leg.points.lastOrNull()?.let {
                        targetSourceGeoJsonList.add(
                            Feature.fromGeometry(Point.fromLngLat(it.longitude, it.latitude))
                        )
                    }
                }
                val targetSourceGeoJson = GeoJsonSource("target_source", FeatureCollection.fromFeatures(targetSourceGeoJsonList))

                val personal = route.isPersonal()
                val layers = mutableListOf<LineLayer>()
                route.segments.mapIndexed { i, leg ->
                    val lineLayer = LineLayer("track_$i", "track_source_$i")
                    lineLayer.d(
                        qe.b_2("line-width", 12.0f),
                        qe.b_2("line-opacity", 0.8f),
                        qe.b_2(
                            "line-color",
                            yb.a_2.j(j4.a_2.getColor(context, if (personal) R.color.personalPathColor else R.color.pathColor))
                        ),
                        qe.a_2("line-join", "round")
                    )
                    layers.add(lineLayer)
                }

                val options = ne.a_2().apply {
                    a = 1.0f
                    c = intArrayOf(0, 0, 0, 0)
                    d = true
                    e = true

                    f = h_2(2).apply {
                        val layerList = b as ArrayList<Any?>
                        val sourceList = a as ArrayList<Any?>
                        d = "https://tiles.example/styles/smartwatch/style.json"
                        sourceList.addAll(m)
                        sourceList.add(startSourceGeoJson)
                        sourceList.add(targetSourceGeoJson)
                        // Track layers are added before the two pin layers, and later layers draw
                        // above earlier ones, so the pins sit on top of the lines.
                        layers.forEach { layer -> layerList.add(r0_2(layer)) }
                        // The source ids named here must match the ids of the two pin sources
                        // built above.
                        layerList.add(r0_2(WarningFactory.createWarningSymbolLayer("start", "start_source", "pin_start")))
                        layerList.add(r0_2(WarningFactory.createWarningSymbolLayer("target", "target_source", "pin_target")))
                    }

                    // These assignments replace the earlier values of d, e and a, so the object
                    // given to MapSnapshotter holds false, false and 3.0f.
                    d = false
                    e = false
                    b = this@SnapshotPreview.bounds
                    a = 3.0f
                }

                activeSnapshotter = MapSnapshotter(context, options)
                limit = 3
                current = 0
                uj.a_2.a.b("Preview attempt ${current + 1}")
                // withTimeoutOrNull yields null after 2000 ms, and the loop treats that the same
                // as a snapshot that returned no bitmap.
                result = withTimeoutOrNull(2000L) { SnapshotTask(1, activeSnapshotter, null).invoke(this) }
            }
        }

        // Retry the snapshot until one attempt delivers a bitmap within the timeout
        while (true) {
            val bitmap = result as Bitmap?
            if (bitmap != null)
                return bitmap

            try {
                // An exception from cancel is caught, so a failed cancel still leads to another
                // attempt or to null.
                activeSnapshotter.cancel()
            } catch (e: Exception) {
                uj.a_2.a.e(e, "Error canceling snapshotter")
            }
            current++
            if (current >= limit)
                return null

            uj.a_2.a.b("Preview attempt ${current + 1}")
            result = withTimeoutOrNull(2000L) { SnapshotTask(1, activeSnapshotter, null).invoke(this) }
        }
    }
}
