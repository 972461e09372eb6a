package app.ui.screens

import org.maplibre.android.maps.o0_2
import org.maplibre.android.maps.z_2

/** Kind 1 hands the ready map to the fragment's POI overlay; kind 0 (on resume) refreshes the POIs in view. */
internal class MapReadyAction(private val fragment: OfflineMapFragment, private val kind: Int) : o0_2 {
    override fun a(map: z_2) {
        val overlay = fragment.positionOverlay ?: return
        if (kind == 1) {
            overlay.map = map
            map.addOnMapClickListener(overlay)
        }
        overlay.updateVisibleTiles()
    }
}
