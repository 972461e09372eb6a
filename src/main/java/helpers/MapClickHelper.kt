package helpers

import org.mibevel.lib.ui.recorder.RecorderActivity

/** A tap on the recorder's map counts as use: the screen brightens and the dim timer starts again. */
object MapClickHelper {
    @JvmStatic
    fun onMapClicked(activity: RecorderActivity) = activity.startAutoDimTimer()
}
