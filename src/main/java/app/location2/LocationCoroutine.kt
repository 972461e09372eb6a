// App class no file holds (an R8-merged coroutine body the decompiler named after the interface LocationInfo), written
// from its callers in SuspendDispatchLambda. Kind 5 (branch 23, AltitudeLocationManager): looks up the elevation of the
// last location with the single-location ElevationTask, the only use of that constructor, and hands back the location
// it corrected, or null when the lookup failed. Kind 3 (branch 28, a SearchHelper): no caller shows its body; it takes
// its argument and does nothing more.
package app.location2

import android.content.Context
import android.location.Location
import app.api.ElevationTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LocationCoroutine(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(kind: Int, first: Any?, completion: Continuation<*>?) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 5) {
            return Unit
        }
        val location = first as Location? ?: return null
        val task = ElevationTask(second as Context, location)
        task.execute()
        return if (task.succeeded) task.location else null
    }
}
