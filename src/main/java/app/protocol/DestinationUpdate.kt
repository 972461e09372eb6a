package app.protocol

import kotlinx.serialization.Serializable

/**
 * type defaults to DESTINATION; only eta may be null.
 */
@Serializable
data class DestinationUpdate(
    val type: UpdateType = UpdateType.DESTINATION,
    val distance: Int,
    val time: Int,
    val eta: Int?,
) : Update()
