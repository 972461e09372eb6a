package timers

import java.util.TimerTask
import org.mibevel.lib.ui.recorder.RecorderActivity

/** Dims the recorder's screen when the timer fires (kind 3); other kinds brighten it. */
class DimTimerTask(val activity: RecorderActivity, val kind: Int) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { RecorderActivity.applyScreenDim(activity, kind == 3) }
    }
}
