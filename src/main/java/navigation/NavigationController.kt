package navigation

import app.navigation.TtsManager
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.ui.recorder.RecorderActivity
import route.RouteProgress

/** Turn-by-turn guidance of the recorder: position, bearing and route progress, spoken by [speech]. */
class NavigationController(val activity: RecorderActivity) {
    val speech = TtsManager(activity)
    var currentPosition: LatLng? = null
    var bearing = 0f
    var isStopped = false
    var routeProgress: RouteProgress? = null
    /** Set while a reroute is under way; the recording receiver clears it when the recording resumes. */
    var reroutingInitiated = false
    private var notifications = false

    fun setNotificationsEnabled(enabled: Boolean) {
        notifications = enabled
    }

    /** Moves the rider's position on the map while guidance runs. */
    fun update() {
        val position = currentPosition ?: return
        if (isStopped) return
        activity.requireMapView().setLocation(position)
    }

    companion object {
        /** Accuracy of the last location in metres. */
        @JvmField var locationAccuracy = 10
    }
}
