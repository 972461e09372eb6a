// Stand-in: WindowWidthSizeClass's breakpoints (dp) under the app's invented name widthclass.WidthBreakpoints: compact 0, medium 600, expanded 840.
package widthclass

object WidthBreakpoints {
    @JvmStatic fun minWidth(sizeClass: Int): Float = when (sizeClass) { 2 -> 840f; 1 -> 600f; else -> 0f }
}
