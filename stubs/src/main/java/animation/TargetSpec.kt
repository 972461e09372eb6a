// Stand-in: the velocity threshold of Compose's anchored dragging (a () -> Float in AnchoredDraggableState) under an invented name.
package animation

fun interface TargetSpec {
    fun velocityThreshold(): Float
}
