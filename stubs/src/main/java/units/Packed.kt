// Stand-in: Compose's packed value classes (Constraints, Velocity as two floats in a Long) under invented names.
package units

class PackedConstraints(@JvmField val value: Long)

object PackedVelocity {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    @JvmStatic fun format(packed: Long): String = "(${x(packed)}, ${y(packed)}) px/sec"
}
