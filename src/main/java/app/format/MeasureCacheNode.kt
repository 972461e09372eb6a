/*
 * Measures its one child with the incoming constraints and reports the child's size as its own,
 * placing the child through a z7_2 block. While measuring, it may recompute the anchors. It packs
 * the child size, passes it and the constraints to calculate, and applies any changed anchor set
 * and target to state. latched records that a pass ran with scope.w() true, so later w() passes
 * skip the recomputation until v0 clears it. The four Int overrides only forward to o2.b_2
 * helpers.
 */
package app.format

import app.ui.z7_2
import androidx.compose.foundation.gestures.Orientation
import draggable.DraggableAnchorState

class MeasureCacheNode : u1.q_2(), t2.x_2 {
    @JvmField
    var latched = false
    @JvmField
    var state: DraggableAnchorState? = null
    @JvmField
    var calculate: kotlin.jvm.functions.Function2? = null
    @JvmField
    var mode: Orientation? = null

    override fun b(scope: t2.o0_2, measurable: androidx.compose.ui.layout.Measurable, value: Int): Int {
        return o2.b_2.n(this, scope, measurable, value)
    }

    override fun c(scope: t2.o0_2, measurable: androidx.compose.ui.layout.Measurable, value: Int): Int {
        return o2.b_2.k(this, scope, measurable, value)
    }

    override fun d(scope: t2.o0_2, measurable: androidx.compose.ui.layout.Measurable, value: Int): Int {
        return o2.b_2.d(this, scope, measurable, value)
    }

    override fun e(scope: t2.o0_2, measurable: androidx.compose.ui.layout.Measurable, value: Int): Int {
        return o2.b_2.g(this, scope, measurable, value)
    }

    override fun g(scope: androidx.compose.ui.layout.MeasureScope, measurable: androidx.compose.ui.layout.Measurable, constraints: Long): r2.u0_2 {
        val placeable: androidx.compose.ui.layout.Placeable = measurable.K(constraints)
        // Recomputes on every pass where w() is false. A w()-true pass recomputes only while
        // latched is false. For example, the first such pass recomputes and then latches, and the
        // next one skips.
        if (!scope.w() || !this.latched) {
            val width: Int = placeable.a_4
            // Width in the high 32 bits, height in the low 32 bits.
            val packedSize: Long = (placeable.b.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            // calculate must be set before measuring and must return an kotlin.Pair whose a is the
            // anchor set (or null) and whose b is the target.
            val result = this.calculate!!.invoke(q3.l_2(packedSize), q3.a_2(constraints)) as kotlin.Pair
            val current: DraggableAnchorState = this.state!!
            val newAnchors = result.a as z.a0_2?
            val target: Any? = result.b
            val oldAnchors = current.b()
            val pending = current.l
            // Equal anchor sets change nothing, so the offset, pending value and target stay as
            // they were.
            if (oldAnchors != newAnchors) {
                current.m.setValue(newAnchors)
                val mutex = current.f.b
                val locked: Boolean = mutex.e()
                // When e() returns true, the offset is set straight to the target's anchor
                // position. The finally block makes sure k(null) reaches the same object even if
                // that throws.
                if (locked) {
                    try {
                        val offsetHolder = current.n
                        val position: Float = current.b().c(target)
                        // A NaN position leaves the offset and pending unchanged, but f and h
                        // still receive the target.
                        if (!position.isNaN()) {
                            w0.g_2.b(offsetHolder, position)
                            pending.setValue(null)
                        }
                        current.f(target)
                        current.h.setValue(target)
                    } finally {
                        mutex.k(null)
                    }
                }
                if (!locked) {
                    // When e() returned false, the target is only stored in l and the offset is
                    // not moved on this pass.
                    pending.setValue(target)
                }
            }
        }
        this.latched = scope.w() || this.latched
        val width: Int = placeable.a_4
        val height: Int = placeable.b
        // The reported size always matches the child's measured size, whatever the anchors are.
        return scope.U(width, height, ib.u_2.a, z7_2(scope, 4, this, placeable))
    }

    override fun v0() {
        this.latched = false
    }
}
