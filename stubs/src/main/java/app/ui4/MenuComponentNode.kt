// Stand-in: the node that carries a Compose foundation text context menu component (internal), over androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent.
package app.ui4

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.ui.node.TraversableNode

interface MenuComponentNode : TraversableNode {
    val component: TextContextMenuComponent
}
