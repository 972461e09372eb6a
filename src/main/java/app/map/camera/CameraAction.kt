package app.map.camera

import app.map.markers.PoiManager
import org.maplibre.android.maps.o0_2
import org.maplibre.android.maps.z_2

/**
 * Map-ready callbacks; [kind] picks the job. Kind 0: the POI manager takes the map and listens to its
 * clicks and to the camera coming to rest.
 */
internal class CameraAction(private val owner: Any?, private val kind: Int = 0) : o0_2 {

    override fun a(map: z_2) {
        when (kind) {
            // NavigationMapController (the map view's auto map controller) keeps the map it zooms.
            0 -> if (owner is NavigationMapController) owner.zoomController = map else {
                val manager = owner as PoiManager
                manager.map = map
                map.addOnMapClickListener(manager)
                map.e.g.add(manager)
            }
            else -> throw IllegalArgumentException("camera action kind $kind")
        }
    }
}
