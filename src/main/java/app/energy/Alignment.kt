package app.energy

import android.content.Context
import app.guidance.CompositeGuidance
import app.route.Way2
import com.google.gson.JsonObject

/**
 * The series values of one kind (heart rate, power, speed, cadence) of a recorded route; [value]
 * is their mean once [compute] ran, -1 without values.
 */
class ZoneModel(val values: List<Int>) {
    var value: Double = -1.0

    fun compute() {
        value = if (values.isEmpty()) -1.0 else values.average()
    }

    /** Five zone bounds at 50, 60, 70, 80 and 90 % of the highest value. */
    fun zones(): IntArray? {
        val max = values.maxOrNull() ?: return null
        return intArrayOf(max * 5 / 10, max * 6 / 10, max * 7 / 10, max * 8 / 10, max * 9 / 10)
    }
}

/** The recorded time span of a route. */
class RouteTimer(private val startMillis: Long, private val endMillis: Long) {
    fun durationMillis(): Long = (endMillis - startMillis).coerceAtLeast(0L)
}

/**
 * What a route's refresh reads from the route itself: the recorded series with their zones, the
 * recording time, the heights climbed and whether power was recorded (no power sensor data is
 * kept in a way, so it never is).
 */
class Alignment(private val context: Context, private val sensors: CompositeGuidance) {
    var heartRateZones: IntArray? = null
    var heartRateModel: ZoneModel? = null
    var powerZones: IntArray? = null
    var powerModel: ZoneModel? = null
    var speedZones: IntArray? = null
    var speedModel: ZoneModel? = null
    var cadenceZones: IntArray? = null
    var cadenceModel: ZoneModel? = null
    var timer: RouteTimer? = null
    var hasPowerData: Boolean = false
    var totalClimbs: Int = 0
    var heightSummary: JsonObject? = null

    fun update(route: Way2) {
        route.decodeWayData()
        val legs = route.segments
        heartRateModel = ZoneModel(legs.flatMap { leg -> leg.pulses.map { it.value } }).takeIf { it.values.isNotEmpty() }
        speedModel = ZoneModel(legs.flatMap { leg -> leg.speeds.map { it.value } }).takeIf { it.values.isNotEmpty() }
        cadenceModel = ZoneModel(legs.flatMap { leg -> leg.cadences.map { it.value } }).takeIf { it.values.isNotEmpty() }
        powerModel = null
        hasPowerData = false
        heartRateZones = heartRateModel?.zones()
        speedZones = speedModel?.zones()
        cadenceZones = cadenceModel?.zones()
        powerZones = null
        val recorded = legs.filter { it.end > it.start }
        timer = if (recorded.isEmpty()) null else RouteTimer(recorded.minOf { it.start }, recorded.maxOf { it.end })
        // Heights climbed up and down, and the number of separate climbs, from the points'
        // elevations.
        var up = 0
        var down = 0
        var climbs = 0
        var climbing = false
        var previous: Int? = null
        for (point in legs.flatMap { it.points }) {
            val last = previous
            previous = point.elevation
            if (last == null) continue
            val delta = point.elevation - last
            if (delta > 0) {
                up += delta
                if (!climbing) climbs++
                climbing = true
            } else if (delta < 0) {
                down -= delta
                climbing = false
            }
        }
        totalClimbs = climbs
        heightSummary = if (previous == null) null else JsonObject().apply {
            addProperty("up", up)
            addProperty("down", down)
        }
    }
}
