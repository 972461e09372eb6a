// Stand-in: Compose UI's LayoutNode with its node chain and layout delegate, DelegatingNode and LayoutAwareModifierNode (internal there); holds the state that position dispatch reads.
package node

import androidx.compose.ui.layout.LayoutCoordinates
import modifier.ModifierNode
import vector.ObjectVector

enum class NodeState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

/**
 * These flags change only when other code writes them, unlike Compose's layout delegate, which
 * sets them itself during measure and layout.
 */
class LayoutDelegate {
    @JvmField var state = NodeState.Idle
    @JvmField var measurePending = false
    @JvmField var layoutPending = false
}

class NodeChain {
    @JvmField var head: ModifierNode = ModifierNode()
}

open class LayoutTreeNode {
    @JvmField var positionObserverCount = 0
    @JvmField val layoutDelegate = LayoutDelegate()
    @JvmField val nodeChain = NodeChain()
    @JvmField var deactivated = false
    @JvmField var needsPositionDispatch = false
    @JvmField var attached = false
    var ignoreRemeasureRequests: Boolean = false
    private val childNodes = ObjectVector(arrayOfNulls<LayoutTreeNode>(16))

    fun measurePending(): Boolean = layoutDelegate.measurePending
    fun layoutPending(): Boolean = layoutDelegate.layoutPending
    fun isAttached(): Boolean = attached
    fun children(): ObjectVector<LayoutTreeNode> = childNodes
}

open class DelegatingTreeNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

interface PositionAwareNode {
    fun onPositioned(coordinates: LayoutCoordinates)
}

object NodeUtils {
    @JvmStatic
    fun requireCoordinator(node: ModifierNode, kind: Int): LayoutCoordinates =
        node.coordinator ?: throw IllegalStateException("Required coordinator for kind $kind is missing")

    @JvmStatic
    fun pop(stack: ObjectVector<ModifierNode>?): ModifierNode? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeLast()
}
