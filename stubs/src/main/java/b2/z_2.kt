// Stand-in: the paint an outline is drawn with, under an R8 name: a() gives its androidx.compose.ui.graphics.Brush.
package b2

import androidx.compose.ui.graphics.Brush

class z_2(private val brush: Brush) {
    fun a(): Brush = brush
}
