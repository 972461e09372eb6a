package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import app.layout.VerticalAlignments
import app.measure.Constraints
import app.measure.MeasureScope
import app.measure.Scope
import app.unit.ConstraintValues
import app.unit.Direction

/**
 * Places the leading item at the start, the center item after it (kept clear
 * of the leading inset and of the trailing item) and the trailing item at the end.
 */
class AnchoredPlacement(
    val leadingItem: Constraints,
    val containerWidth: Int,
    val centerItem: Constraints,
    val trailingItem: Constraints,
    val constraints: Long,
    val density: MeasureScope,
    val alignment: CenteredRowPolicy,
    i: Int,
    i2: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Scope
        // containerWidth serves as the vertical extent here. A leading item of height 24 in 48 is
        // placed at y = 12.
        Scope.place(
            scope, leadingItem, 0,
            (containerWidth - leadingItem.height) / 2
        )

        // The center item starts no earlier than the inset or the leading item's width.
        val leadingGap = maxOf(
            density.roundToPx(Spacing.horizontalInset),
            leadingItem.width
        )
        val trailingWidth = trailingItem.width
        val maxWidth = ConstraintValues.maxWidth(constraints)
        // The bias factor is 1 + (-1.0f) = 0, so leftEdge starts at 0 and the first branch lifts
        // it to leadingGap.
        var leftEdge = Math.round(
            (1 + (if (Direction.Ltr != Direction.Ltr) -1.0f * -1 else -1.0f)) *
                    ((maxWidth - centerItem.width) / 2.0f)
        )
        if (leftEdge < leadingGap) {
            val delta = leadingGap - leftEdge
            leftEdge += delta
        } else if (centerItem.width + leftEdge > ConstraintValues.maxWidth(constraints) - trailingWidth) {
            val delta = ConstraintValues.maxWidth(constraints) - trailingWidth -
                    (centerItem.width + leftEdge)
            leftEdge += delta
        }
        val topEdge = when (alignment.verticalAlignment) {
            VerticalAlignments.center -> (containerWidth - centerItem.height) / 2
            VerticalAlignments.bottom -> containerWidth - centerItem.height
            else -> 0
        }
        Scope.place(scope, centerItem, leftEdge, topEdge)

        Scope.place(
            scope, trailingItem, ConstraintValues.maxWidth(constraints) -
                    trailingItem.width, (containerWidth - trailingItem.height) / 2
        )
        return Unit
    }
}
