// Stand-in: Compose text's SegmentFinder and word BreakIterator under the app's names; the iterator is java.text.BreakIterator.
package textsegment

typealias WordBoundaryIterator = java.text.BreakIterator

interface BoundaryFinder {
    fun previousStartBoundary(offset: Int): Int
    fun previousEndBoundary(offset: Int): Int
    fun nextStartBoundary(offset: Int): Int
    fun nextEndBoundary(offset: Int): Int
}
