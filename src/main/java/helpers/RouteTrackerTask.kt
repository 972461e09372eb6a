package helpers

import app.common.RerouteEventSender
import app.common.TrackRouteState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started when the rider leaves the route: after the sender's delay, asks for a new route from here. */
class RouteTrackerTask(val tracker: TrackRouteState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RerouteEventSender(tracker, 0).sendAfterDelay()
    }
}
