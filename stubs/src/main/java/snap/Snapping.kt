// Stand-in: Compose foundation's snapping (SnapLayoutInfoProvider, SnapPosition, the minimum fling velocity) under invented names.
package snap

interface SnapLayoutProvider {
    fun snapOffset(velocity: Float): Float
    fun approachOffset(velocity: Float, decayOffset: Float): Float
}

/** Where an item snaps inside the layout; Center by default, as SnapPosition.Center. */
open class SnapAnchor {
    open fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int): Float =
        ((layoutSize - beforeContentPadding - afterContentPadding) - itemSize) / 2f
}

object SnapThresholds {
    /** dp, as androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp */
    const val MIN_FLING_VELOCITY = 400f
}
