/*
 * Holds a destination update with distance, time and an optional eta, tagged
 * UpdateType.DESTINATION by default and encoded by DestinationUpdateSerializer rather than
 * generated code.
 */
package app.protocol

import kotlinx.serialization.Serializable

@Serializable(with = DestinationUpdateSerializer::class)
data class DestinationUpdate @JvmOverloads constructor(
    val type: UpdateType = UpdateType.DESTINATION,
    val distance: Int,
    val time: Int,
    val eta: Int?,
) : Update() {
    companion object {
        @JvmField val serializers: Array<Lazy<Any>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, com.skydoves.balloon.e_2(21)))
    }
}
