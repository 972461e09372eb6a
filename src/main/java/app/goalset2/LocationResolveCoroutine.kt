package app.goalset2

import app.location2.ActionSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.route.Waypoint

/**
 * Resolves the waypoint on the IO dispatcher and hands the result back to
 * [LocationViewModel.applyPlace].
 */
suspend fun resolveLocation(viewModel: LocationViewModel, waypoint: Waypoint) {
    val place = withContext(Dispatchers.IO) {
        ActionSuspendLambda(waypoint, viewModel.appContext, null, 0).invokeSuspend(Result.success(Unit)) as Waypoint
    }
    // Runs on the caller's dispatcher after the lookup; false marks this as not being an update.
    viewModel.applyPlace(place, false)
}
