/*
 * Collects one route refresh's values in mutable fields that callers fill, then turns them into a
 * WayProperties with snapshot. For example, SurfaceLoader.estimate sets points and weather, calls
 * snapshot and passes the result to the listener's setStatus. The sentinels carry over:
 * Int.MIN_VALUE heights stay unknown, and a negative power per weight becomes null.
 */
package app.energy

import app.common.WaySurfaceEstimationData
import app.route.RoutePoint
import io.swagger.client.model.UserEnergy

/**
 * Collects one refresh of a route's summary; [snapshot] hands it on as [WayProperties].
 */
class RouteTracker {
    var heartRateZones: IntArray? = null
    var heartRateModel: ZoneModel? = null
    var powerZones: IntArray? = null
    var powerModel: ZoneModel? = null
    var speedZones: IntArray? = null
    var speedModel: ZoneModel? = null
    var cadenceZones: IntArray? = null
    var cadenceModel: ZoneModel? = null
    var powerPerWeight: Float = -1f
    /**
     * Int.MIN_VALUE marks an unknown height and is copied unchanged into the snapshot.
     */
    var heightUp: Int = Int.MIN_VALUE
    var heightDown: Int = Int.MIN_VALUE
    var points: List<*>? = null
    var weather: WaySurfaceEstimationData? = null
    var distance: Float = 0f
    var duration: Int = 0
    var averageSpeed: Float = 0f
    var pace: Int = 0
    var totalClimbs: Int = 0
    var energy: Double? = null
    var energySpeed: Double? = null

    /** Calories burned come in as the energy; the server's average speed replaces the estimate. */
    fun applyEnergy(userEnergy: UserEnergy?) {
        // A null userEnergy clears both values, so the next snapshot falls back to the tracker's
        // own speed.
        energy = userEnergy?.caloriesBurned
        energySpeed = userEnergy?.avgSpeed
    }

    fun snapshot(): WayProperties {
        val properties = WayProperties()
        properties.distanceKm = distance.toDouble()
        properties.durationSeconds = duration
        // Integer division gives whole minutes, so a duration of 3725 becomes 62.
        properties.durationHours = duration / 60
        properties.movingSeconds = duration
        properties.speed = averageSpeed.toDouble()
        properties.pace = pace.toFloat()
        // The server's speed comes first, then a positive estimate. If energySpeed is null and
        // averageSpeed is 0, the result is null.
        properties.averageSpeed = energySpeed ?: if (averageSpeed > 0f) averageSpeed.toDouble() else null
        properties.energy = energy
        properties.power = if (powerPerWeight >= 0f) powerPerWeight.toDouble() else null
        properties.heightUp = heightUp
        properties.heightDown = heightDown
        properties.totalClimbs = totalClimbs
        properties.points = points
        properties.surfaceData = weather
        // The same weather object goes into all three surface fields.
        properties.estimation = weather
        properties.surfaceEstimation = weather
        // Only RoutePoint items count. With none, minAltitude and maxAltitude keep Int.MIN_VALUE.
        val elevations = points?.filterIsInstance<RoutePoint>()?.map { it.elevation }.orEmpty()
        if (elevations.isNotEmpty()) {
            properties.minAltitude = elevations.min()
            properties.maxAltitude = elevations.max()
        }
        return properties
    }
}
