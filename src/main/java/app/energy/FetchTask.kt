/*
 * Runs one IO load for a route as a coroutine block: kind 0 loads route data and tells the state's
 * listener whether any arrived, and any other kind fetches energy for the route's distance and
 * stores it in the state.
 */
package app.energy

import android.content.Context
import app.route.Way2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTask(
    val context: Context,
    val route: Way2,
    val state: RouteState,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val bytes = withContext(Dispatchers.IO) { loadRouteData(context, route) }
            val listener = state.listener
            if (bytes != null) {
                listener.setWay(route)
            } else {
                listener.onRouteDataMissing()
            }
        } else {
            val distance = route.distance
            val energy = withContext(Dispatchers.IO) { fetchEnergy(context, distance) }
            state.energy = energy
            val tracker = state.tracker
            // The energy stays stored in the state even without a tracker, so a later RefreshTask
            // can apply it from the cache.
            if (tracker != null) {
                tracker.applyEnergy(energy)
                state.listener.setStatus(tracker.snapshot())
            }
        }
    }
}
