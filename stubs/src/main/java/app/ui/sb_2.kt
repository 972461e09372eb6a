// Stand-in: material3's slider alignment line under its minified name (the line through the track's centre, that
// the slider's track layout reports and reads); the library keeps its own line internal, so this one is a plain
// HorizontalAlignmentLine of the same role.
package app.ui

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import kotlin.math.min

object sb_2 {
    @JvmField
    val f: AlignmentLine = HorizontalAlignmentLine(::min)
}
