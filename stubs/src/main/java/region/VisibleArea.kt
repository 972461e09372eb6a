// Stand-in: MapLibre Android VisibleRegion (the four corners of the view and their bounds) under an invented name.
package region

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds

class VisibleArea(
    @JvmField val farLeft: LatLng,
    @JvmField val farRight: LatLng,
    @JvmField val nearLeft: LatLng,
    @JvmField val nearRight: LatLng,
    @JvmField val bounds: LatLngBounds,
)
