// Stand-in: polyline simplification and encoding (precision 5) under the app's name; hands on to MapLibre's org.maplibre.geojson.utils.PolylineUtils.
package geometry

import org.maplibre.geojson.Point
import org.maplibre.geojson.utils.PolylineUtils

object PolylineEncoder {
    @JvmStatic fun simplify(points: List<Point>): List<Point> = PolylineUtils.simplify(points)

    @JvmStatic fun encode(points: List<Point>): String = PolylineUtils.encode(points, 5)
}
