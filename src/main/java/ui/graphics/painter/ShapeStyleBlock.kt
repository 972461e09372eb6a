/*
 * Scales width and height by up.X.a() and sets an s_2 shape, or null if either result is zero or
 * negative; for example, height 0 gives null.
 */
package ui.graphics.painter

import b2.f0_2
import b2.s0_2
import b2.s_2
import kotlin.jvm.internal.Lambda

class ShapeStyleBlock(
    val width: Float,
    val height: Float,
    val shapeType: Int,
    val clip: Boolean,
) : Lambda<Unit>(1), (s0_2) -> Unit {
    override fun invoke(up: s0_2) {
        val w = width * up.X.a()
        val h = height * up.X.a()
        // Only set when both scaled values are positive
        up.g(if (w > 0 && h > 0) s_2(w, h, shapeType) else null)
        up.s(f0_2.b)
        up.e(clip)
    }
}
