// Stand-in: Compose foundation's text context menu component and the node that carries one (internal), over androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent.
package app.ui4

import androidx.compose.ui.node.TraversableNode

typealias MenuComponent = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

interface MenuComponentNode : TraversableNode {
    val component: MenuComponent
}
