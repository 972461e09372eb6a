// Stand-in: Compose foundation's selection handle semantics (internal SelectionHandleInfo and its key); keys are androidx.compose.ui.semantics.SemanticsPropertyKey.
package app.selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import app.text.HandleKind

enum class HandleAnchor { Left, Middle, Right }

data class HandleInfo(val handle: HandleKind, val position: Offset, val anchor: HandleAnchor, val visible: Boolean)

object SelectionSemantics {
    @JvmField val handleInfoKey = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}

class CursorHandleState(private val positionOf: () -> Offset) {
    fun position(): Offset = positionOf()
}
