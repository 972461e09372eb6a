// Stand-in: the app's invented graphics.Shadow(color, mask): ui-graphics' Shadow in the colour given, offset and blur at their defaults.
package graphics

fun Shadow(color: Long, mask: Int): androidx.compose.ui.graphics.Shadow =
    androidx.compose.ui.graphics.Shadow(androidx.compose.ui.graphics.Color(color.toULong()))
