// Stand-in: Compose foundation's context-menu data nodes (internal): the node adding menu components with a Context, and the node carrying the menu data.
package app.contextmenu

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope

class ContextMenuNode(@JvmField var buildMenu: (TextContextMenuBuilderScope, Context) -> Unit) :
    Modifier.Node(), CompositionLocalConsumerModifierNode

interface MenuDataNode : TraversableNode {
    val menuData: Any?
}
