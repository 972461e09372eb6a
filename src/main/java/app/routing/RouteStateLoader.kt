/*
 * Runs one of fifteen route-planning actions for a WayPlanningViewModel, picked by a step number
 * when the object is invoked as a suspend lambda on a coroutine scope. Most actions emit a
 * RouteEvent into the view model's refreshEvents. The others load the mode flags into LiveData
 * after an IO startup block, rebuild the route title from the waypoints in reverse, or move the
 * first pending waypoint into the current group. Blocking work runs inside
 * withContext(Dispatchers.IO), and results are applied once the caller resumes.
 */
package app.routing

import android.app.Application
import app.bootstrap.StartupTask
import app.common.MatchingRequestContinuation
import app.common.RouteUtils2
import app.location2.ActionSuspendLambda
import app.location2.LocationInfo
import app.route.ReminderPeriod
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RouteStateLoader(private val viewModel: WayPlanningViewModel, private val step: Int = -1) : suspend (CoroutineScope) -> Unit {

    /**
     * Forwards only viewModel and step to the primary constructor.
     */
    constructor(viewModel: WayPlanningViewModel, cont: Continuation<*>?, step: Int) : this(viewModel, step)

    override suspend fun invoke(scope: CoroutineScope) = when (step) {
        // Steps 0 to 13 map to a fixed action, and any other value, including the default -1,
        // falls through to emitMatchError. Steps 4, 9 and 11 all emit CALCULATED, and steps 5, 10
        // and 12 all emit CALCULATE_ERROR.
        0 -> loadModeFlags(); 1 -> updateRouteTitle(); 2 -> emitMatchCancelled(); 3 -> emitMatchStarted(); 4 -> emitCalculated()
        5 -> emitCalculateError(); 6 -> updateRouteTitleInBackground(); 7 -> moveStoredPointToCurrentGroup(); 8 -> emitSwitchedToAlternativeRoute()
        9 -> emitCalculatedRetry(); 10 -> emitCalculateErrorRetry(); 11 -> emitCalculatedLate(); 12 -> emitCalculateErrorLate(); 13 -> emitMatched()
        else -> emitMatchError()
    }

    suspend fun loadModeFlags() {
        // withContext suspends until the IO block finishes, so the flags below are read only after
        // it completes.
        withContext(Dispatchers.IO, StartupTask(viewModel.context, 6, null) as suspend CoroutineScope.() -> Any?)
        // postValue may be called from any thread and delivers the value to observers later on the
        // main thread.
        viewModel.dailyModeEnabled.postValue(viewModel.settingsStore.hasEnabledServerOf(ReminderPeriod.DAILY))
        viewModel.tourismModeEnabled.postValue(viewModel.settingsStore.hasEnabledServerOf(ReminderPeriod.TOURISM))
        viewModel.mtbModeEnabled.postValue(viewModel.settingsStore.hasEnabledServerOf(ReminderPeriod.MTB))
        viewModel.racerModeEnabled.postValue(viewModel.settingsStore.hasEnabledServerOf(ReminderPeriod.RACER))
        viewModel.sPedelecModeEnabled.postValue(viewModel.settingsStore.hasEnabledServerOf(ReminderPeriod.S_PEDELEC))
        viewModel.shortestModeEnabled.postValue(viewModel.settingsStore.hasEnabledServerOf(ReminderPeriod.SHORTEST))
    }

    suspend fun updateRouteTitle() {
        val context = viewModel.getApplication<Application>().applicationContext ?: return
        val waypoints = viewModel.currentWaypoints
        // Reversing a copy leaves the view model's currentWaypoints list in its original order.
        val waypointsCopy = ArrayList(waypoints)
        // The title lists the waypoints in reverse order
        var orderedWaypoints: List<LocationInfo?>?
        if (waypointsCopy.size <= 1) {
            // With zero or one waypoints, reversing would change nothing.
            orderedWaypoints = waypointsCopy.toList()
        } else {
            orderedWaypoints = waypointsCopy.toMutableList()
            // For example, [A, B, C] becomes [C, B, A].
            Collections.reverse(orderedWaypoints)
        }
        val routeTitle = RouteUtils2.buildRouteTitle(orderedWaypoints, false, context)
        withContext(Dispatchers.IO, MatchingRequestContinuation(0, viewModel.dialogHelper, context, routeTitle, null, true) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun emitMatchCancelled() {
        viewModel.refreshEvents.emit(RouteEvent.MATCH_CANCELLED)
    }

    suspend fun emitMatchStarted() {
        viewModel.refreshEvents.emit(RouteEvent.MATCH_STARTED)
    }

    suspend fun emitCalculated() {
        viewModel.refreshEvents.emit(RouteEvent.CALCULATED)
    }

    suspend fun emitCalculateError() {
        viewModel.refreshEvents.emit(RouteEvent.CALCULATE_ERROR)
    }

    /**
     * Runs updateRouteTitle on the IO dispatcher, so its own switch to Dispatchers.IO stays there.
     */
    suspend fun updateRouteTitleInBackground() {
        withContext(Dispatchers.IO) {
            updateRouteTitle()
        }
    }

    suspend fun moveStoredPointToCurrentGroup() {
        // If there are no pending waypoints, there is nothing to move. Otherwise only the first
        // entry is handled per call.
        if (viewModel.pendingWaypoints.isEmpty()) {
            return
        }
        val application = viewModel.getApplication<Application>()
        val pendingWaypoint = viewModel.pendingWaypoints[0]
        // The result of the IO block is passed to moveWaypointToCurrentGroup after the caller
        // resumes.
        val movedWaypoint = withContext(Dispatchers.IO, ActionSuspendLambda(application, pendingWaypoint, null, 0) as suspend CoroutineScope.() -> LocationInfo)
        viewModel.moveWaypointToCurrentGroup(movedWaypoint)
    }

    suspend fun emitSwitchedToAlternativeRoute() {
        viewModel.refreshEvents.emit(RouteEvent.SWITCHED_TO_ALTERNATIVE_ROUTE)
    }

    suspend fun emitCalculatedRetry() {
        viewModel.refreshEvents.emit(RouteEvent.CALCULATED)
    }

    suspend fun emitCalculateErrorRetry() {
        viewModel.refreshEvents.emit(RouteEvent.CALCULATE_ERROR)
    }

    suspend fun emitCalculatedLate() {
        viewModel.refreshEvents.emit(RouteEvent.CALCULATED)
    }

    suspend fun emitCalculateErrorLate() {
        viewModel.refreshEvents.emit(RouteEvent.CALCULATE_ERROR)
    }

    suspend fun emitMatched() {
        viewModel.refreshEvents.emit(RouteEvent.MATCHED)
    }

    suspend fun emitMatchError() {
        viewModel.refreshEvents.emit(RouteEvent.MATCH_ERROR)
    }

}
