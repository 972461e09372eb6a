package app.map.markers

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.annotations.Marker
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.m0_2

/** Holds the map's route marker and the selected marker once the map is ready; clear/release take them off the map. */
class MarkerController(val context: Context, val scope: CoroutineScope, mapView: m0_2) {
    var map: MapLibreMap? = null
    var marker: Marker? = null
    var selectedMarker: Marker? = null

    init {
        mapView.a { map = it as MapLibreMap }
    }

    fun clear() {
        val currentMap = map
        marker?.let { currentMap?.q(it) }
        marker = null
    }

    fun release() {
        clear()
        selectedMarker?.let { map?.q(it) }
        selectedMarker = null
    }
}
