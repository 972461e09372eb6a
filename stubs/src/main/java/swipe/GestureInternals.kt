// Stand-in: Compose foundation's gesture internals under their R8 names (package swipe): thin holders for the internal ones (DefaultScrollableState, DraggableNode, ScrollingLogic, NestedScrollScope, DragDelta, DragStopped); hands on to androidx.compose.foundation.gestures.
package swipe

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/** DefaultScrollableState: b the scroll scope handing deltas to [onDelta], c its mutex, d whether a scroll runs. */
class d0_2(onDelta: (Float) -> Float) {
    @JvmField val b: ScrollScope = object : ScrollScope { override fun scrollBy(pixels: Float) = onDelta(pixels) }
    @JvmField val c = MutatorMutex()
    @JvmField val d = mutableStateOf(false)
}

class DragDelta(val delta: Offset)

/** DragEvent.DragStopped: a the velocity. */
class m0_2(val a: Velocity)

/** DraggableNode: x0 the orientation, B0 reverse direction, A0 onDragStopped (scope, velocity). */
class e1_2(@JvmField val x0: Orientation, @JvmField val B0: Boolean, @JvmField val A0: Function3<Any?, Any?, Any?, Any?>)

/** NestedScrollScope of a ScrollingLogic: a the ScrollingLogic it belongs to. */
abstract class u2_2(@JvmField val a: v2) { abstract fun scrollBy(delta: Offset): Offset }

/** ScrollableState's canScrollForward (d) and canScrollBackward (c); false without a state. */
class ScrollableStateFlags(private val state: androidx.compose.foundation.gestures.ScrollableState?) {
    fun d(): Boolean = state?.canScrollForward ?: false
    fun c(): Boolean = state?.canScrollBackward ?: false
}

/**
 * ScrollingLogic: k the outer ScrollScope while a scroll runs, l the nested-scroll scope handing deltas on to it;
 * as CallbackLambda case 25 reads it: a the scrollable state's flags, b the overscroll effect, d the orientation, j the
 * latest scroll source (1 user input), m performScrollForOverscroll, c(scope, delta, source) performScroll.
 */
class v2(
    @JvmField val orientation: Orientation,
    @JvmField val reverse: Boolean,
    state: androidx.compose.foundation.gestures.ScrollableState? = null,
    @JvmField var b: x.j_2? = null,
) {
    @JvmField val a = ScrollableStateFlags(state)
    @JvmField val d: Orientation = orientation
    @JvmField var j: Int = 1
    @JvmField var k: ScrollScope? = null

    /** performScroll: the delta along the orientation handed to [scope], the part it used back as a packed Offset. */
    fun c(scope: ScrollScope?, delta: Long, source: Int): Long {
        val sign = if (reverse) -1f else 1f
        val along = Float.fromBits((if (orientation == Orientation.Vertical) delta else delta shr 32).toInt())
        val used = sign * (scope?.scrollBy(sign * along) ?: 0f)
        return if (orientation == Orientation.Vertical) used.toRawBits().toLong() and 0xffffffffL
        else used.toRawBits().toLong() shl 32
    }

    @JvmField val l: u2_2 = object : u2_2(this) {
        override fun scrollBy(delta: Offset): Offset {
            val sign = if (reverse) -1f else 1f
            val used = sign * (k?.scrollBy(sign * if (orientation == Orientation.Vertical) delta.y else delta.x) ?: 0f)
            return if (orientation == Orientation.Vertical) Offset(0f, used) else Offset(used, 0f)
        }
    }
    @JvmField val m: (Offset) -> Offset = { delta -> l.scrollBy(delta) }
}
