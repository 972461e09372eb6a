package app.route

import app.map.markers.LegMarker
import org.maplibre.android.geometry.LatLng

// One leg of a planned route: its end points, the parts routed between them and the markers drawn for it.
class PlanningLeg(
    @JvmField var legIndex: Int,
    @JvmField var routingProfile: String?,
    @JvmField var startPoint: LatLng?,
    @JvmField var endPoint: LatLng?,
    @JvmField var pathParts: List<RouteLeg> = emptyList(),
    @JvmField var isReversed: Boolean = false,
) {
    @JvmField var startMarker: LegMarker? = null
    @JvmField var endMarker: LegMarker? = null
}
