// Stand-in: Compose's AndroidContentCaptureManager and its owner view (internal) under invented names: the semantics ids
// seen last time (in IntObjectMap's group layout, which the change checker walks), the appear/disappear events it queues
// and the channel that asks for a bounds update; ids and nodes come from the view's semantics tree.
package capture

import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import kotlinx.coroutines.channels.Channel

class CaptureNode(@JvmField val id: Int, @JvmField val children: List<CaptureNode> = emptyList())

class SemanticsRoot(@JvmField var root: CaptureNode) {
    fun rootSemanticsNode(): CaptureNode = root
}

interface ComposeOwnerView {
    val semanticsOwner: SemanticsRoot
    fun measureAndLayout(sendPointerUpdate: Boolean)
}

class SemanticsNodeMap(ids: IntArray) {
    @JvmField val keys: IntArray
    @JvmField val metadata: LongArray

    init {
        val groups = maxOf(1, (ids.size + 8) / 8)
        keys = IntArray(groups * 8)
        metadata = LongArray(groups + 1) { -9187201950435737472L }
        ids.forEachIndexed { i, id ->
            keys[i] = id
            metadata[i / 8] = metadata[i / 8] and (0xFFL shl ((i % 8) * 8)).inv()
        }
    }

    fun contains(id: Int): Boolean = keys.indices.any { i -> keys[i] == id && (metadata[i / 8] ushr ((i % 8) * 8) and 0xFFL) < 128L }
}

enum class ContentCaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

class ContentCaptureEvent(
    @JvmField val id: Int, @JvmField val timestamp: Long, @JvmField val type: ContentCaptureEventType, @JvmField val structure: Any?
)

class ContentCaptureManager(@JvmField val view: ComposeOwnerView) {
    @JvmField var enabled = false
    @JvmField var previousSemanticsNodes = SemanticsNodeMap(IntArray(0))
    @JvmField var previousRootNode: CaptureNode? = null
    @JvmField val pendingEvents = ArrayList<ContentCaptureEvent>()
    @JvmField val boundsUpdateChannel = Channel<Unit>(1)
    @JvmField var changeCheckPending = false
    @JvmField var changesChecked = 0
    val currentTimestamp: Long get() = System.currentTimeMillis()

    fun isContentCaptureEnabled(): Boolean = enabled

    /**
     * Every node in the tree is collected, unlike Compose, which leaves out covered nodes.
     */
    fun currentSemanticsNodes(): IntObjectMap<CaptureNode> {
        val nodes = MutableIntObjectMap<CaptureNode>()
        fun walk(node: CaptureNode) {
            nodes[node.id] = node
            node.children.forEach { walk(it) }
        }
        walk(view.semanticsOwner.rootSemanticsNode())
        return nodes
    }

    fun sendAppearEvents(node: CaptureNode, previous: CaptureNode?) {
        if (!previousSemanticsNodes.contains(node.id)) {
            pendingEvents.add(ContentCaptureEvent(node.id, currentTimestamp, ContentCaptureEventType.VIEW_APPEAR, null))
            boundsUpdateChannel.trySend(Unit)
        }
        node.children.forEach { sendAppearEvents(it, previous) }
    }

    /**
     * Only ids are kept, not copies of each node's semantics as Compose keeps, so later checks see
     * which nodes appear but not what changed in them.
     */
    fun updateSemanticsCopy(nodes: IntObjectMap<CaptureNode>) {
        val ids = ArrayList<Int>()
        nodes.forEachKey { ids.add(it) }
        previousSemanticsNodes = SemanticsNodeMap(ids.toIntArray())
        previousRootNode = view.semanticsOwner.rootSemanticsNode()
    }

    fun onChangesChecked() {
        changesChecked++
    }
}
