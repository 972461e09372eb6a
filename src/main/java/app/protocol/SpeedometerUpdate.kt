package app.protocol

import kotlinx.serialization.Serializable

/**
 * type defaults to SPEEDOMETER; altitude and uphill may be null.
 */
@Serializable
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
        @JvmField val serializers: Array<Lazy<Any>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, com.skydoves.balloon.e_2(21)))
        @Suppress("UNCHECKED_CAST")
        fun serializer(): kotlinx.serialization.KSerializer<SpeedometerUpdate> = SpeedometerUpdateSerializer.INSTANCE as kotlinx.serialization.KSerializer<SpeedometerUpdate>
    }
}
