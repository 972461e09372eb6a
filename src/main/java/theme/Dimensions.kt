// App's own layout dimensions, written from their callers: dp floats for Java callers, Dp for Kotlin callers.
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Dimensions {
    @JvmField val contentPadding = 16f
    @JvmField val itemSpacing = 8f
    @JvmField val screenPadding = 16f
    @JvmField val defaultPadding = 8f
    @JvmField val horizontal = 16f
    @JvmField val vertical = 8f
    @JvmField val dividerThickness = 1f
    /** Card lists (app.cards.CardsKt): the small inner padding (Spacing's small step) and the space before the first and after the last card. */
    @JvmField val small = 4f
    @JvmField val edgeSpacing = 16f
}

class AppDimensions {
    val contentPadding: Dp = 16.dp
    val buttonPadding: Dp = 8.dp
    val headerHeight: Dp = 56.dp
    val dividerThickness: Dp = 1.dp
    /** The start indent of a nested settings row, past the leading icon. */
    val itemIndent: Dp = 56.dp
}

@JvmField val LocalDimensions = staticCompositionLocalOf { Dimensions() }
