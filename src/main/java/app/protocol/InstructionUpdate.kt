/*
 * Holds one turn instruction update: primary and visible flags, an action code, an optional
 * roundabout action, a distance and an optional way name.
 */
package app.protocol

import kotlinx.serialization.Serializable

@Serializable(with = InstructionUpdateSerializer::class)
data class InstructionUpdate @JvmOverloads constructor(
    val type: UpdateType = UpdateType.INSTRUCTION,
    val primary: Boolean,
    val visible: Boolean,
    val action: Int,
    val roundaboutAction: Int?,
    val distance: Int,
    val wayname: String?,
) : Update() {
    companion object {
        /**
         * PUBLICATION mode lets racing threads each run the initializer, but only the first result
         * is kept.
         */
        @JvmField val serializers: Array<Lazy<Any>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, com.skydoves.balloon.e_2(21)))
    }
}
