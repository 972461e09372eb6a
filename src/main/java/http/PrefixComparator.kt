/*
 * Supplies a string Comparator for sorting or for sorted collections.
 */
package http

import java.util.Comparator

// Orders names by their characters after the first four, then by length.
class PrefixComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val limit = a.length.coerceAtMost(b.length)

        // The range is empty when the shorter string has at most four characters, so "abcdX" and
        // "wxyzX" compare as 0.
        for (i in 4..<limit) {
            val ca = a[i]
            val cb = b[i]

            when {
                // Characters compare by UTF-16 code, so 'B' (66) sorts before 'a' (97).
                ca != cb -> return when {
                    ca < cb -> -1
                     else -> 1
                }
            }
        }

        // When all checked characters match, the shorter string comes first.
        return when {
            a.length != b.length -> when {
                a.length < b.length -> -1

                else -> 1
            }

            else -> 0
        }
    }
}
