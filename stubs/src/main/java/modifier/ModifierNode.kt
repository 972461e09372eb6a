// Stand-in: Compose UI's Modifier.Node chain links (kind sets, child, coordinator), which are internal there.
package modifier

import androidx.compose.ui.layout.LayoutCoordinates

open class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var aggregateKindSet = 0
    @JvmField var child: ModifierNode? = null
    @JvmField var coordinator: LayoutCoordinates? = null
}
