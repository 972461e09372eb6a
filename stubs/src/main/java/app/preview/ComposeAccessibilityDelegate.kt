// Stand-in: Compose's AndroidComposeViewAccessibilityDelegateCompat (internal) under an invented name: the owner view
// and the semantics change check its posted runnable runs (the ids of the tree, compared with the last check's).
package app.preview

import capture.CaptureNode
import capture.ComposeOwnerView

class ComposeAccessibilityDelegate(@JvmField val view: ComposeOwnerView) {
    @JvmField var checkingForSemanticsChanges = false
    @JvmField var previousIds: Set<Int> = emptySet()
    @JvmField var onSemanticsChanged: Runnable? = null

    fun checkForSemanticsChanges() {
        val ids = HashSet<Int>()
        fun walk(node: CaptureNode) {
            ids.add(node.id)
            node.children.forEach { walk(it) }
        }
        walk(view.semanticsOwner.rootSemanticsNode())
        if (ids != previousIds) {
            previousIds = ids
            onSemanticsChanged?.run()
        }
    }
}
