package app.log

import android.content.Context
import app.location.AltitudeLocationManager

/** The app's location updates (the shared AltitudeLocationManager) for the map's location component. */
class LocationSource(context: Context) {
    val manager: AltitudeLocationManager = AltitudeLocationManager.locationFactory.getManager(context)
}
