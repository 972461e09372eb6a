/*
 * Marks the view model as routing while it refreshes a way's state, and clears the mark again on
 * every exit. After a 500 ms pause, one of two paths is chosen from the state's flags. The default
 * path adds a roundtrip waypoint. The other path reloads the stored point and then, on the IO
 * dispatcher, parses the via points and runs ContestRankingWork with them.
 */
package app.routing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.route.Way2
import app.common.RouteUtils2

suspend fun refreshRouteState(wayViewModel: WayPlanningViewModel, state: Way2) {
    wayViewModel.isRoutingActive = true
    try {
    delay(500)


    // Only a calculated, non-premium, non-roundtrip state with non-blank via points skips this
    // branch; for example, isCalculated true with via points set but isPremium true still adds a
    // roundtrip waypoint.
    if (state.isPremium || state.isRoundtripFlag || !state.isCalculated || state.viaPoints.isBlank()) {
        wayViewModel.addRoundtripWaypoint(state)
    } else {
        wayViewModel.loadStoredPoint(state.routingProfile, true)

        withContext(Dispatchers.IO) {
            loadViaPointsRanking(state, wayViewModel)
        }
    }
    } finally {
        // Runs even when the delay is cancelled or a call throws, so isRoutingActive never stays
        // true after the refresh ends.
        wayViewModel.isRoutingActive = false
    }
}

private suspend fun loadViaPointsRanking(
    wayState: Way2,
    wayViewModel: WayPlanningViewModel,
) {
    val points = RouteUtils2.parseViaPoints(wayState)
    withContext(Dispatchers.IO, ContestRankingWork(wayViewModel, points, null))
}
