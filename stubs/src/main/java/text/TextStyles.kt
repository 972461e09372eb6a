// Stand-in: ui-text's TextStyle under the app's invented name text.TextStyle: the minified constructor (color, fontSize,
// fontWeight with its default mask, as stubs.ui.MaterialBridge.textStyle) and copyOf, TextStyle.copy with the shadow the code sets.
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

fun TextStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, unused: Int, lineHeight: Long, mask: Int): TextStyle =
    stubs.ui.textStyle(color, fontSize, fontWeight, letterSpacing, unused, lineHeight, mask)

/** copy$default as the app calls it: the arguments given are all unspecified values but the shadow, which replaces the style's own. */
fun TextStyle.Companion.copyOf(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    shadow: androidx.compose.ui.graphics.Shadow?, lineHeight: Long, textAlign: Any?, mask: Int,
): TextStyle = if (shadow == null) style else style.copy(shadow = shadow)
