// Stand-in: Compose UI node invalidation under the app's names; hands on to DrawModifierNode.invalidateDraw / LayoutModifierNode.invalidateMeasurement.
package app.node

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

fun redraw(node: DrawModifierNode) = node.invalidateDraw()

fun update(node: Any) {
    if (node is LayoutModifierNode) node.invalidateMeasurement() else if (node is DrawModifierNode) node.invalidateDraw()
}
