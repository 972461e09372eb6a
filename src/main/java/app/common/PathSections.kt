package app.common

// Index ranges (both ends included) into a route's first part's points, e.g. the sections to highlight.
class PathSections(@JvmField val sections: List<Section>) {
    class Section(@JvmField val startIndex: Int, @JvmField val endIndex: Int)
}
