package app.mibevel.coroutine

import holders.ActivityJobHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * The recorder's coroutine blocks, by [stage]: 17 checks the connection once the map follows the
 * rider (a connection sets up rerouting), 18 starts the auto-dim timer when the screen is set up,
 * 14 lays out the loaded navigation way: its time offsets for the cockpit and its path on the map.
 */
class SuspendTask(val stage: Int, val receiver: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            17 -> RecorderActivity.hasNetworkConnection(receiver as RecorderActivity)
            18 -> (receiver as RecorderActivity).startAutoDimTimer()
            14 -> {
                val activity = (receiver as ActivityJobHolder).activityReference.get() ?: return
                val way = activity.wayData ?: return
                withContext(Dispatchers.IO) { way.decodeWayData() }
                activity.timestamps = ArrayList(way.segments.flatMap { it.points }.map { it.timeOffset })
                activity.requireMapView().showPath(way, zoomToPath = true, force = true)
            }
        }
    }
}
