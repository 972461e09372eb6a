// Stand-in: foundation's per-delta lambdas of DraggableNode.drag (kind 24) and ScrollableNode.drag (25) under their R8 name; hands each delta on to DragScope.dragBy or the scrolling logic's nested-scroll scope.
package oh

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation

class m0_2(private val kind: Int, private val scope: Any?, private val node: Any?) : (Any?) -> Unit {
    override fun invoke(delta: Any?) {
        val offset = (delta as swipe.DragDelta).delta
        if (kind == 24) {
            val drag = node as swipe.e1_2
            val amount = if (drag.x0 == Orientation.Vertical) offset.y else offset.x
            (scope as DragScope).dragBy(if (drag.B0) -amount else amount)
        } else {
            (scope as swipe.u2_2).scrollBy(offset)
        }
    }
}
