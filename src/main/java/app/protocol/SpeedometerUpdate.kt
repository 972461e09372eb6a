/*
 * Holds a speedometer update with speed, distance, average speed and duration, plus optional
 * altitude and uphill, tagged UpdateType.SPEEDOMETER by default.
 */
package app.protocol

import kotlinx.serialization.Serializable

@Serializable(with = SpeedometerUpdateSerializer::class)
data class SpeedometerUpdate @JvmOverloads constructor(
    val type: UpdateType = UpdateType.SPEEDOMETER,
    val speed: Double,
    val distance: Double,
    val avgSpeed: Double,
    val duration: Long,
    val altitude: Int?,
    val uphill: Int?,
) : Update() {
    companion object {
        /**
         * Under PUBLICATION mode concurrent first reads may each run the initializer, yet all
         * readers see one stored value.
         */
        @JvmField val serializers: Array<Lazy<Any>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, com.skydoves.balloon.e_2(21)))
    }
}
