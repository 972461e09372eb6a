// Stand-in: Compose foundation's background/border modifier node under the app's name, holding only what the app's code
// reads and writes: its shape and the outline last made from it (androidx.compose.ui.graphics.Outline).
package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class OutlineNode(@JvmField var shape: Shape) : Modifier.Node() {
    @JvmField var outline: Outline? = null
}
