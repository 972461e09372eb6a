package app.map.markers

import android.graphics.Bitmap
import icons.IconProvider
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.annotations.Marker
import org.maplibre.android.maps.z_2
import org.maplibre.geojson.Feature

/**
 * Puts a marker for the clicked point of interest on the map, in place of the one selected before, and
 * selects it so its info window shows.
 */
internal class PoiClickHandler(
    private val feature: Feature,
    private val data: GoalMarkerData,
    private val manager: PoiManager,
    private val icon: Bitmap,
    private val map: z_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.selectedMarker?.let { map.q(it) }
        data.name = feature.text("name") ?: feature.text("label")
        data.street = feature.text("street") ?: feature.text("subLabel")
        data.region = feature.text("region")
        data.icon = IconProvider.getInstance(manager.context).fromBitmap(icon)
        val marker: Marker = map.k.a(data, map)
        manager.selectedMarker = marker
        map.s(marker)
    }

    private fun Feature.text(key: String): String? = if (hasNonNullValueForProperty(key)) getStringProperty(key) else null
}
