package app.map.camera

import org.maplibre.android.annotations.Marker

/** Gets the actions of a marker's info window. */
interface MarkerActionListener {
    /** The place of the marker is picked as start, via point or target. */
    fun onPlaceMarkerSelected(marker: Marker, markerSelection: MarkerSelection)

    /** The marker at this index is to be removed. */
    fun onMarkerDeleted(marker: Marker, index: Int)

    /** The marker's flag was switched (a goal confirmed as visited, say). */
    fun onMarkerDragStateChanged(marker: Marker, dragging: Boolean)
}
