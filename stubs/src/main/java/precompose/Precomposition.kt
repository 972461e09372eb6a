// Stand-in: Compose UI's subcomposition state for paused precomposition under the app's names: slots by id, each with its composition.
package precompose

import node.LayoutTreeNode
import pause.PauseCheck

class PrecomposedResult(@JvmField val slotId: Any?)

/** A slot's paused composition: resumes until done unless the check asks it to pause. */
class SlotComposition {
    private var complete = false

    fun isComplete(): Boolean = complete

    fun resume(pauseCheck: PauseCheck?): Boolean {
        if (pauseCheck?.shouldPause() != true) complete = true
        return complete
    }

    fun finish() {
        complete = true
    }
}

class SlotState(@JvmField var composition: SlotComposition? = SlotComposition())

interface PrecompositionHandle {
    fun isComplete(): Boolean
    fun resume(pauseCheck: PauseCheck?): Boolean
    fun apply(): PrecomposedResult?
    fun cancel()
}

class SubcompositionState(@JvmField val root: LayoutTreeNode) {
    @JvmField val slotIdToNode = HashMap<Any?, LayoutTreeNode>()
    @JvmField val nodeToState = HashMap<LayoutTreeNode, SlotState>()

    /** Finishes the slot's composition. */
    fun applySlot(slot: SlotState, force: Boolean) {
        slot.composition?.finish()
    }

    fun finishPrecomposition(slotId: Any?): PrecomposedResult? =
        if (slotIdToNode.containsKey(slotId)) PrecomposedResult(slotId) else null

    companion object {
        @JvmStatic fun disposeSlot(state: SubcompositionState, slotId: Any?) {
            val node = state.slotIdToNode.remove(slotId) ?: return
            state.nodeToState.remove(node)?.composition = null
        }
    }
}
