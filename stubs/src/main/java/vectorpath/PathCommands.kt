// Stand-in: Compose's vector path Close node under an invented name, and its internal path number parser.
package vectorpath

import androidx.compose.ui.graphics.vector.PathNode

object CloseCommand {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

object PathNumberParser {
    /**
     * Reads one SVG number from [start] (below [end]); gives the index after it in the high 32 bits
     * and the float's bits in the low 32 bits, NaN when no number is there.
     */
    @JvmStatic
    fun nextFloat(start: Int, end: Int, s: String): Long {
        var i = start
        if (i < end && (s[i] == '-' || s[i] == '+')) i++
        var digits = 0
        while (i < end && s[i].isDigit()) { i++; digits++ }
        if (i < end && s[i] == '.') {
            i++
            while (i < end && s[i].isDigit()) { i++; digits++ }
        }
        if (digits > 0 && i < end && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < end && (s[j] == '-' || s[j] == '+')) j++
            if (j < end && s[j].isDigit()) {
                while (j < end && s[j].isDigit()) j++
                i = j
            }
        }
        val value = if (digits == 0) Float.NaN else s.substring(start, i).toFloat()
        return (i.toLong() shl 32) or (value.toBits().toLong() and 0xffffffffL)
    }
}
