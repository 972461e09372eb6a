package actions

import org.mibevel.lib.ui.recorder.RecorderActivity

/** An action of the recorder's map controls; kind 12 (any touch on the controls) brings the screen back from dimming. */
class ActivityAction(val activity: RecorderActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 12) activity.startAutoDimTimer()
    }
}
