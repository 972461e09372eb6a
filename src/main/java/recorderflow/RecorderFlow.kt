package recorderflow

import app.log.MultiRoleHolder
import app.recorder.StartPositionValidator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.maps.o0_2
import org.maplibre.android.maps.z_2
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * The recorder's map step once its route is shown (MultiRoleHolder.refreshRouteView hands it the activity with
 * kind 0). What it does on the map is not in the tree, so it takes its arguments and does nothing more.
 */
class RecorderMapAction(@JvmField val activity: RecorderActivity, @JvmField val kind: Int) : o0_2 {
    override fun a(map: z_2) {
    }
}

/**
 * The recording session's set-up on the IO dispatcher (MultiRoleHolder.startRecordingSession): the navigation way's
 * start position check (StartPositionValidator on the same holder: the way's distances, planned speed, the route
 * locator and the match of the last position).
 */
class RecordingSetupLambda(@JvmField val holder: MultiRoleHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(StartPositionValidator(holder)) { scope.validate() }
}
