/*
 * Holds a route's summary as plain public fields, which RouteTracker.snapshot fills from one
 * refresh. With @JvmField, Java code reads them directly instead of through getters. The defaults
 * mark what is unknown, so a property nobody set reads as 0, Int.MIN_VALUE or null.
 */
package app.energy

import app.common.WaySurfaceEstimationData
import app.common.WayWarningData
import p9.l_2

/**
 * A route's summary as the way screens show it. Unknown heights are Int.MIN_VALUE, unknown
 * average speed, energy and power are null.
 */
class WayProperties {
    @JvmField var distanceKm: Double = 0.0
    @JvmField var durationSeconds: Int = 0
    /** The duration in whole minutes. */
    @JvmField var durationHours: Int = 0
    /**
     * RouteTracker.snapshot gives it the same value as durationSeconds.
     */
    @JvmField var movingSeconds: Int = 0
    /**
     * This stays Int.MIN_VALUE when the points hold no RoutePoint, and maxAltitude does too.
     */
    @JvmField var minAltitude: Int = Int.MIN_VALUE
    @JvmField var maxAltitude: Int = Int.MIN_VALUE
    @JvmField var heightUp: Int = Int.MIN_VALUE
    @JvmField var heightDown: Int = Int.MIN_VALUE
    @JvmField var totalClimbs: Int = 0
    @JvmField var speed: Double = 0.0
    @JvmField var pace: Float = 0f
    /**
     * This is the server's average speed when known, else a positive estimate. speed is always the
     * tracker's own estimate.
     */
    @JvmField var averageSpeed: Double? = null
    @JvmField var energy: Double? = null
    @JvmField var power: Double? = null
    @JvmField var label: String? = null
    @JvmField var points: List<*>? = null
    @JvmField var warnings: List<WayWarningData>? = null
    /**
     * RouteTracker.snapshot puts one and the same object into this field and the next two.
     */
    @JvmField var surfaceData: WaySurfaceEstimationData? = null
    @JvmField var estimation: WaySurfaceEstimationData? = null
    @JvmField var surfaceEstimation: WaySurfaceEstimationData? = null
    /**
     * RouteTracker.snapshot leaves this and the other series fields below null.
     */
    @JvmField var elevationByDistance: l_2? = null
    @JvmField var speedByDistance: l_2? = null
    @JvmField var elevationByTime: l_2? = null
    @JvmField var speedByTime: l_2? = null
    @JvmField var pulseByDistance: l_2? = null
    @JvmField var cadenceByDistance: l_2? = null
    @JvmField var pulseByTime: l_2? = null
    @JvmField var cadenceByTime: l_2? = null
    @JvmField var distanceData: l_2? = null
    @JvmField var elevationData: l_2? = null
    @JvmField var pulseData: l_2? = null
    @JvmField var cadenceData: l_2? = null
}
