// Stand-in: kotlinx-datetime's instant parse result and format failure under the app's names.
package datetime

class ParsedInstant(@JvmField val epochSeconds: Long, @JvmField val nanos: Int)

interface InstantParseResult {
    fun toInstant(): ParsedInstant
}

class InstantFormatException(message: String) : IllegalArgumentException(message)

object TextTruncation {
    /** The text cut to at most [length] characters, marked with "..." when cut. */
    @JvmStatic fun truncate(length: Int, text: String): String =
        if (text.length <= length) text else text.take(length) + "..."
}
