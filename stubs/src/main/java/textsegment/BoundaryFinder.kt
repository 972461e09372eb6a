// Stand-in: Compose text's SegmentFinder under the app's name.
package textsegment

interface BoundaryFinder {
    fun previousStartBoundary(offset: Int): Int
    fun previousEndBoundary(offset: Int): Int
    fun nextStartBoundary(offset: Int): Int
    fun nextEndBoundary(offset: Int): Int
}
