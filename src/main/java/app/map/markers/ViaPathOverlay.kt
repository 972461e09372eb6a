package app.map.markers

import android.graphics.drawable.Drawable
import android.view.View
import app.route.RouteLeg
import org.maplibre.android.geometry.LatLng

/** The via symbols of a planned path: one at the middle point of each part, placed again on refresh. */
class ViaPathOverlay {
    var mapView: View? = null
    var symbol: Drawable? = null
    var parts: List<RouteLeg>? = null
    val symbolPositions = ArrayList<LatLng>()

    fun refresh() {
        symbolPositions.clear()
        for (part in parts.orEmpty()) {
            val point = part.points.getOrNull(part.points.size / 2) ?: continue
            symbolPositions.add(LatLng(point.latitude, point.longitude))
        }
        mapView?.invalidate()
    }
}
