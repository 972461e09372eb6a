/*
 * Runs when a map style is ready on the global heatmap screen, with behaviour chosen by mode. Mode
 * 0 compares activity.styleUrl with the value style.k() returns. If they differ, it updates the
 * map connection and requests the new style through map.u with MapStyleCallback(activity, 0). If
 * they match, it adds the contest layers to the current style. Any other mode scans the LineString
 * features of the activity's vector source layer, builds one bounding box around them and passes
 * it to map.c.
 */
package app.coroutines

import app.offline2.OfflineMapManager
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.h_2
import org.maplibre.android.maps.s0_2
import org.maplibre.android.maps.t0_2
import org.maplibre.android.maps.z_2
import org.maplibre.android.style.sources.VectorSource
import org.maplibre.geojson.LineString
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity
import app.camera.c_2
import kotlin.math.max
import kotlin.math.min

public class ContestHeatmapCallback(
    private val activity: ContestNativeGlobalHeatmapActivity,
    private val map: z_2,
    private val mode: Int
) : s0_2 {

    override fun a(style: t0_2) {
        when (mode) {
            0 -> {
                // Check to see if we need to reload.
                val oldUrl = style.k()
                val newUrl = activity.styleUrl
                if (newUrl != oldUrl) {
                    OfflineMapManager.updateMapConnection(activity)
                    // The new URL is placed in field d of the options before map.u is called.
                    val options = h_2(2).apply { d = newUrl }
                    map.u(options, MapStyleCallback(activity, 0))
                } else {
                    // The style is unchanged, so no reload happens and the layers go onto the
                    // style already loaded.
                    activity.addContestLayers(style)
                }
            }
            else -> {
                // Zoom the camera to the bounds of all contest lines.
                var lat_max = -90.0
                // The bounds start inverted, so the first real coordinate replaces each one. For
                // example, one line from (10, 20) to (12, 25) gives a latitude range of 10..12 and
                // a longitude range of 20..25.
                var lat_min = 90.0
                var lon_min = 180.0
                var lon_max = -180.0
                // If the source is missing or is not a VectorSource, features stay null and the
                // loop is skipped.
                val source = style.j(activity.sourceId) as? VectorSource
                val features = source?.a(arrayOf(activity.sourceLayer))

                // A non-LineString geometry becomes null. A null or empty geometry falls back to
                // the inverted extremes, so it leaves the running bounds as they are.
                features?.map { it.geometry() as? LineString }?.forEach { geometry ->
                    val maxLat = geometry?.coordinates()?.maxByOrNull { it.latitude() }?.latitude()
                        ?: -90.0
                    val minLat = geometry?.coordinates()?.minByOrNull { it.latitude() }?.latitude()
                        ?: 90.0
                    val maxLon = geometry?.coordinates()?.maxByOrNull { it.longitude() }?.longitude()
                        ?: -180.0
                    val minLon = geometry?.coordinates()?.minByOrNull { it.longitude() }?.longitude()
                        ?: 180.0

                    lat_max = max(maxLat, lat_max)
                    lon_max = max(maxLon, lon_max)
                    lat_min = min(minLat, lat_min)
                    lon_min = min(minLon, lon_min)
                }
                // The check holds only if at least one coordinate was seen. Equal values still
                // pass, so a single point gives a zero-size box.
                if (lat_max >= lat_min && lon_max >= lon_min) {
                    // LatLngBounds.from takes north, east, south and west in that order.
                    val box = LatLngBounds.from(lat_max, lon_max, lat_min, lon_min)
                    // The same activity.maxClusterRadius value fills all four numeric slots of
                    // c_2.
                    map.c(
                        c_2(box, activity.maxClusterRadius, activity.maxClusterRadius, activity.maxClusterRadius, activity.maxClusterRadius),
                        300,
                        null
                    )
                }
            }
        }
    }
}
