// Stand-in: WindowHeightSizeClass's breakpoints (dp) under the app's invented name heightclass.HeightBreakpoints: compact 0, medium 480, expanded 900.
package heightclass

object HeightBreakpoints {
    @JvmStatic fun minHeight(sizeClass: Int): Float = when (sizeClass) { 2 -> 900f; 1 -> 480f; else -> 0f }
}
