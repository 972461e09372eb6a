package tasks

import app.route.Way2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.ui.recorder.RecorderActivity

/** The way being recorded, read back from the database (kind 23): its track so far is drawn as the recorded path. */
class WayTask(val way: Way2, val activity: RecorderActivity, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        way.decodeWayData()
        val points = way.segments.flatMap { it.points }.map { LatLng(it.latitude, it.longitude) }
        withContext(Dispatchers.Main) {
            activity.isNewRecording = false
            if (points.isNotEmpty()) activity.requireMapView().showRecordedPath(points)
        }
    }
}
