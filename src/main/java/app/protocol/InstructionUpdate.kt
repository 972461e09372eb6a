package app.protocol

import kotlinx.serialization.Serializable

/**
 * type defaults to INSTRUCTION; roundaboutAction and wayname may be null.
 */
@Serializable
data class InstructionUpdate(
    val type: UpdateType = UpdateType.INSTRUCTION,
    val primary: Boolean,
    val visible: Boolean,
    val action: Int,
    val roundaboutAction: Int?,
    val distance: Int,
    val wayname: String?,
) : Update()
