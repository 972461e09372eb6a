// App class written from its caller (RouteRefreshCoroutine's loadViaPointsRanking, when a calculated way shown in the
// details is taken over for planning): the way's via points become the planned waypoints, in order.
package app.routing

import app.route.Waypoint
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContestRankingWork(
    val viewModel: WayPlanningViewModel,
    val points: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val waypoints = points.filterIsInstance<Waypoint>().toMutableList()
        WayPlanningViewModel.reindexWaypoints(waypoints)
        viewModel.waypoints.postValue(waypoints)
    }
}
