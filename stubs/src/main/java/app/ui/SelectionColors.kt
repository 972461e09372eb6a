// Stand-in: material3's TextFieldColors as app.ui.PressAnimationNode (material3's IndicatorLineNode, decompiled) reads
// it: color() is TextFieldColors' indicatorColor (internal in material3, so its rule is repeated from the four public
// indicator colours), as a Long for Java; the indicator thicknesses come from TextFieldDefaults.
package app.ui

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults

class SelectionColors(@JvmField val colors: TextFieldColors) {
    fun color(enabled: Boolean, isError: Boolean, focused: Boolean): Long = when {
        !enabled -> colors.disabledIndicatorColor
        isError -> colors.errorIndicatorColor
        focused -> colors.focusedIndicatorColor
        else -> colors.unfocusedIndicatorColor
    }.value.toLong()

    companion object {
        @JvmField val FOCUSED_THICKNESS: Float = TextFieldDefaults.FocusedIndicatorThickness.value
        @JvmField val UNFOCUSED_THICKNESS: Float = TextFieldDefaults.UnfocusedIndicatorThickness.value
    }
}
