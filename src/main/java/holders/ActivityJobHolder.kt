package holders

import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import org.mibevel.lib.ui.recorder.RecorderActivity

/** Keeps the recorder only weakly, with the job it started for the loaded way. */
class ActivityJobHolder(activity: RecorderActivity) {
    @JvmField val activityReference = WeakReference(activity)
    @JvmField var job: Job? = null
}
