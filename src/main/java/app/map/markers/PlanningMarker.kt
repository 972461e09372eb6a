package app.map.markers

import app.core2.Annotation2
import app.core2.Icon
import org.maplibre.android.geometry.LatLng

/** A marker of a planned waypoint; tapping one clears the selection on the map. */
open class PlanningMarker(private var position: LatLng) : Annotation2() {
    private var icon: Icon? = null

    override fun setIcon(icon: Icon) { this.icon = icon }

    override fun getPosition(): LatLng = position
}
