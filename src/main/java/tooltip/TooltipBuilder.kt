package tooltip

import com.skydoves.balloon.compose.BalloonWindow

/** Keeps the tooltip balloons that are set up, so a screen change can dismiss them all. */
object TooltipBuilder {
    private val windows = mutableSetOf<BalloonWindow>()

    @JvmStatic
    fun register(window: BalloonWindow) {
        windows.add(window)
    }

    @JvmStatic
    fun dismissAll() {
        windows.forEach { it.dismiss() }
        windows.clear()
    }
}
