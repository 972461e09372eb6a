// Stand-in: Compose foundation's AnchoredDraggableState, DraggableAnchors and its target computation under invented names (the real state keeps these internal): anchors by value, the current offset and value, and the settle target for a fling.
package draggable

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import animation.TargetSpec
import kotlin.math.abs

class DraggableAnchors(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
    fun minPosition(): Float = positions.values.minOrNull() ?: Float.NaN
    fun maxPosition(): Float = positions.values.maxOrNull() ?: Float.NaN

    /** The anchor nearest to [offset]; only those above it (or below) when [upwards] is given. */
    fun closest(offset: Float, upwards: Boolean? = null): Any? = positions.entries
        .filter { upwards == null || (if (upwards) it.value >= offset else it.value <= offset) }
        .minByOrNull { abs(it.value - offset) }?.key
}

class DraggableAnchorState(
    private var anchorSet: DraggableAnchors,
    initialValue: Any?,
    @JvmField val confirmValueChange: (Any?) -> Boolean = { true },
) {
    @JvmField val currentValueState = mutableStateOf(initialValue)
    private val offset = mutableFloatStateOf(anchorSet.positionOf(initialValue))
    @JvmField val n: androidx.compose.foundation.gestures.AnchoredDragScope = object : androidx.compose.foundation.gestures.AnchoredDragScope {
        override fun dragTo(newOffset: Float, lastKnownVelocity: Float) { offset.floatValue = newOffset }
    }

    fun offsetValue(): Float = offset.floatValue
    fun anchors(): DraggableAnchors = anchorSet

    fun updateAnchors(anchors: DraggableAnchors) { anchorSet = anchors }

    /** newOffsetForDelta (R8 name d): the offset (0 while unset) moved by [delta], kept between the outer anchors. */
    fun d(delta: Float): Float {
        val current = offset.floatValue
        val moved = (if (current.isNaN()) 0f else current) + delta
        val min = anchorSet.minPosition()
        val max = anchorSet.maxPosition()
        return if (min.isNaN() || max.isNaN()) moved else moved.coerceIn(min, max)
    }
    fun dispatchRawDelta(delta: Float) { offset.floatValue += delta }
}

object DraggableTargets {
    /**
     * A fling faster than the threshold goes to the next anchor in its direction; a slower one to the
     * nearest anchor once the positional threshold of the distance is passed, else back.
     */
    @JvmStatic
    fun computeTarget(anchors: DraggableAnchors, offset: Float, velocity: Float, positionalThreshold: (Any?) -> Any?, spec: TargetSpec): Any? {
        val nearest = anchors.closest(offset) ?: return null
        if (abs(velocity) >= abs(spec.velocityThreshold())) {
            return anchors.closest(offset, velocity > 0) ?: nearest
        }
        val towards = anchors.closest(offset, true)
        val back = anchors.closest(offset, false)
        if (towards == null || back == null) return nearest
        val distance = abs(anchors.positionOf(towards) - anchors.positionOf(back))
        val threshold = abs((positionalThreshold(distance) as Number).toFloat())
        return if (abs(offset - anchors.positionOf(back)) >= threshold) towards else back
    }
}
