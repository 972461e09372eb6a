package app.map.callbacks

import org.mibevel.lib.view.map.MibevelMapView

/** Follows the map's state while the map view is resumed: started in onResume, stopped in onPause. */
class MapStateListener(val mapView: MibevelMapView) {
    var isListening = false
        private set

    fun start() { isListening = true }

    fun stop() { isListening = false }
}
