package app.protocol

import kotlinx.serialization.Serializable

/**
 * type defaults to DESTINATION; only eta may be null.
 */
@Serializable
data class DestinationUpdate @JvmOverloads constructor(
    val type: UpdateType = UpdateType.DESTINATION,
    val distance: Int,
    val time: Int,
    val eta: Int?,
) : Update() {
    companion object {
        @JvmField val serializers: Array<Lazy<Any>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, com.skydoves.balloon.e_2(21)))
        @Suppress("UNCHECKED_CAST")
        fun serializer(): kotlinx.serialization.KSerializer<DestinationUpdate> = DestinationUpdateSerializer.INSTANCE as kotlinx.serialization.KSerializer<DestinationUpdate>
    }
}
