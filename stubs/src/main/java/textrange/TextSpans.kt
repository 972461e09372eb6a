// Stand-in: Compose text's TextRange (start and end packed in one Long) under the app's names; hands on to androidx.compose.ui.text.
package textrange

class TextSpan(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun startOf(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun endOf(packed: Long): Int = packed.toInt()
        @JvmStatic fun isReversed(packed: Long): Boolean = startOf(packed) > endOf(packed)
        @JvmStatic fun describe(packed: Long): String = androidx.compose.ui.text.TextRange(startOf(packed), endOf(packed)).toString()
    }

    override fun toString(): String = describe(packed)
}

object TextSpans {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
