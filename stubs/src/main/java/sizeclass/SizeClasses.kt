// Stand-in: material3-window-size-class's WindowWidthSizeClass/WindowHeightSizeClass (value 0 compact, 1 medium, 2 expanded) under the
// app's invented names sizeclass.*, with the library's breakpoints (widthclass.WidthBreakpoints, heightclass.HeightBreakpoints):
// supported = all three, ordered = largest first, as the library's DefaultSizeClasses and AllSizeClassList.
package sizeclass

data class WidthSizeClass(@JvmField val value: Int) {
    companion object {
        @JvmField val supported: Set<WidthSizeClass> = setOf(WidthSizeClass(0), WidthSizeClass(1), WidthSizeClass(2))
        @JvmField val ordered: List<WidthSizeClass> = listOf(WidthSizeClass(2), WidthSizeClass(1), WidthSizeClass(0))
    }
}

data class HeightSizeClass(@JvmField val value: Int) {
    companion object {
        @JvmField val supported: Set<HeightSizeClass> = setOf(HeightSizeClass(0), HeightSizeClass(1), HeightSizeClass(2))
        @JvmField val ordered: List<HeightSizeClass> = listOf(HeightSizeClass(2), HeightSizeClass(1), HeightSizeClass(0))
    }
}
