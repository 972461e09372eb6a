/*
 * Places one end marker of a planning leg in a map style. The image, source and layer all use one
 * id, built from start or end plus this object's identity hash. add always clears the previous
 * marker first and then rebuilds all three in the given style.
 */
package app.map.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.common.ThemeIcons
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

// The start or end marker of a planning leg: an icon image, a one-point source and a symbol layer in the style.
class LegMarker(
    private val context: Context,
    private val scope: CoroutineScope,
    val routingProfile: String?,
    private val mapView: MapView,
    private val map: MapLibreMap,
    private var style: Style,
    val isStart: Boolean,
    val colors: Any?,
) {
    var primaryColor: Int? = null
    var secondaryColor: Int? = null
    private val id = "mibevel-leg-marker-" + (if (isStart) "start-" else "end-") + System.identityHashCode(this)

    fun add(style: Style, point: LatLng, icon: Int) {
        // Removal runs against the previously stored style before it is replaced, so the old style
        // loses its marker and a repeated add does not reuse ids that are still present.
        remove()
        this.style = style
        ThemeIcons.setContext(context)
        // A missing icon returns here, after the removal, leaving no marker at all.
        val bitmap = ThemeIcons.getBitmap(icon) ?: return
        // primaryColor wins over secondaryColor, and when both are null the icon goes in untinted.
        style.a(id, tinted(bitmap, primaryColor ?: secondaryColor))
        val source = GeoJsonSource()
        source.initialize(id, null)
        source.b(FeatureCollection.fromFeatures(listOf(Feature.fromGeometry(Point.fromLngLat(point.longitude, point.latitude)))))
        style.e(source)
        val layer = SymbolLayer(id, id)
        layer.d(oi.a_2.a0(id), oi.a_2.Y(true))
        style.b(layer)
    }

    fun remove() {
        style.m(id)
        style.o(id)
        style.removeImage(id)
    }

    private fun tinted(bitmap: Bitmap, color: Int?): Bitmap {
        if (color == null) return bitmap
        val copy = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // SRC_ATOP keeps the icon's alpha as its shape and fills it with the colour. The tint is
        // drawn on a new bitmap, so the source bitmap is left unchanged.
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
        Canvas(copy).drawBitmap(bitmap, 0f, 0f, paint)
        return copy
    }
}
