/*
 * Looks up the ALIGN_LEFT and ALIGN_RIGHT constants by name among Layout.Alignment.values() and
 * exposes them as fields; a name not found leaves that field at ALIGN_NORMAL.
 */
package app.text.layout

import android.text.Layout

object LayoutAlignments {

    @JvmField
    val leftAlignment: Layout.Alignment
    @JvmField
    val rightAlignment: Layout.Alignment

    init {
        val alignments = Layout.Alignment.values()
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL

        alignments.forEach {
            when (it.name) {
                "ALIGN_LEFT" -> left = it
                "ALIGN_RIGHT" -> right = it
            }
        }

        leftAlignment = left
        rightAlignment = right
    }
}
