package app.map.camera

import app.coroutines.MapStyleCallback
import app.routing.StyleCallback
import org.maplibre.android.maps.o0_2
import org.maplibre.android.maps.z_2
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

/**
 * Map ready on the offline maps download screen: once the style is loaded, the download and delete layers with the
 * continent's camera (StyleCallback 3) and the grid outline source (MapStyleCallback 2) are set up.
 */
class MapReadyCameraAction(private val activity: OfflineMapsDownloadActivity) : o0_2 {
    override fun a(map: z_2) {
        map.j(StyleCallback(activity, map, 3))
        map.j(MapStyleCallback(activity, 2))
    }
}
