// App class written from its caller (app.recording2.RecordingEventReceiver): the recorder's latest sensor and ride values.
package app.recorder

import app.route.Angle

class RecorderUserdata {
    /**
     * One Values object lasts as long as the recorder, because the field is final, so callers
     * update and read the same instance in place rather than swapping it.
     */
    @JvmField val data = Values()

    class Values {
        var batteryLevel = 0
        var cadence = 0
        var distance = 0
        var heading = 0f
        // Stays null until the first updateAltitude, and that setter takes a non-null Angle, so
        // altitude cannot go back to null afterwards.
        var altitude: Angle? = null
        var speedKmh = 0.0
        var totalDistance = 0.0
        var averageSpeed = 0.0
        var isNavigationMode = false
        var time = 0L

        fun updateBattery(level: Int) { batteryLevel = level }

        fun updateCadence(cadence: Int) { this.cadence = cadence }

        fun updateDistance(distance: Int) { this.distance = distance }

        fun updateHeading(heading: Float) { this.heading = heading }

        fun updateAltitude(altitude: Angle) { this.altitude = altitude }

        // Replaces the five speed-related values in one call, and none of them has an update
        // method of its own.
        fun updateSpeed(speedKmh: Double, totalDistance: Double, averageSpeed: Double, isNavigationMode: Boolean, time: Long) {
            this.speedKmh = speedKmh
            this.totalDistance = totalDistance
            this.averageSpeed = averageSpeed
            this.isNavigationMode = isNavigationMode
            this.time = time
        }
    }
}
