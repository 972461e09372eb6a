// Stand-in: foundation's TextFieldSize (internal) under its R8 names: the inputs of a text field's minimum size (a layout direction,
// b density, c font resolver, d style, e typeface) and the size (f, width and height packed in a Long); e1_2.b measures ten "H"
// on one line as foundation's computeSizeForDefaultText does, through androidx.compose.ui.text.Paragraph.
package m0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

class o1 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}

object e1_2 {
    @JvmStatic fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("HHHHHHHHHH", style, Constraints(), density, resolver, maxLines = 1)
        val width = ceil(paragraph.minIntrinsicWidth).toInt()
        val height = ceil(paragraph.height).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
