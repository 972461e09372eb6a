// Stand-in: Compose text's Android typeface style for a weight (bold from 600) and a style (1 = italic).
package utils

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object TypefaceStyles {
    @JvmStatic
    fun toAndroidStyle(fontWeight: FontWeight, style: Int): Int {
        val bold = fontWeight.weight >= 600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
