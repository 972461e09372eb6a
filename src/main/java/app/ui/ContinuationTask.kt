/*
 * Suspend helpers for way planning, round-trip requests, contest widgets, wear devices, contest
 * categories and offline map moves. ContinuationTask is a suspend block that takes a
 * CoroutineScope. Each of its two constructors stores a kind code and an argument array, and
 * invoke casts the arguments back and runs addRoundtrip or moveDatabase. The helpers work only on
 * the objects passed in, such as the view model's round-trip job or the planning activity's map
 * view, and several move work onto Dispatchers.IO.
 */
package app.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.RoutingAnalytics
import app.api.ApiCall
import app.ble.WearEngineClient
import java.time.YearMonth as CalendarMonth
import kotlinx.coroutines.channels.SendChannel
import app.common.RouteUtils2
import app.contest3.ContestCategoriesTask
import app.contest3.ListHolder
import app.contest2.ContestCategoryType
import app.contest.ContestRankingFileStore
import app.contest.ContestWidget
import app.offlinemaps2.MoveDatabaseJob
import app.persistence.UserPrefs
import androidx.glance.appwidget.state.updateAppWidgetState
import app.route.RouteSelection as PlanningItem
import app.route.Waypoint
import app.route.PositionType as WaypointType
import app.routing.WayPlanningViewModel
import androidx.compose.foundation.lazy.LazyListState as ContestSyncController
import app.contest.ContestRankingInfo
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import org.mibevel.R
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.ui.way.clearRouteOverlays
import org.mibevel.lib.ui.way.dragIndexState
import org.mibevel.lib.ui.way.drawPlanningPath
import org.mibevel.lib.ui.way.findRoute
import org.mibevel.lib.ui.way.showRouteMarkers
import org.mibevel.lib.ui.way.waypointAdapter
import org.mibevel.lib.widgets.contest.ContestRankingWidgetConfigureActivity
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun syncCalendarMonth(
    controller: ContestSyncController,
    range: IntRange,
    month: CalendarMonth,
    year: Int,
) {
    // Months counted from the start of the range
    val index = (year - range.start) * 12 + month.monthValue - 1
    // For a range starting at 2020, March 2021 gives (2021 - 2020) * 12 + 3 - 1 = 14, the
    // zero-based list position passed to scrollToItem.
    controller.scrollToItem(index)
}

private suspend fun checkWaypoints(
    waypoints: List<PlanningItem>,
    index: Int,
    activity: WayPlanningAndDetailsActivity,
) {
    val state = activity.dragIndexState
    val waypoint = waypoints[index]
    // advanceSelection reports whether the selection changed. Only then are the markers redrawn
    // and the adapter row refreshed.
    val selected = waypoint.advanceSelection(waypoints, index, state)
    if (selected) {
        waypoint.updateMarkers(activity)
        activity.waypointAdapter().notifyItemChanged(index)
    }

    // This waypoint's overlays are removed before any redraw, so a path drawn earlier does not
    // stay on the map.
    activity.mibevelMapView.clearRouteOverlays(waypoint)
    // The list cannot be empty here, because waypoints[index] would already have thrown. So the
    // else branch handles exactly one waypoint.
    if (waypoints.size != 1) {
        val route = activity.planningViewModel.findRoute(waypoints)
        if (route != null) {
            activity.mibevelMapView.drawPlanningPath(waypoint, false)
            // isLast tells showRouteMarkers whether this waypoint closes the list.
            val isLast = waypoint == waypoints.last()
            activity.mibevelMapView.showRouteMarkers(waypoint, isLast, state)
        } else {
            activity.mibevelMapView.clearPlanningPath()
        }
    } else {
        activity.mibevelMapView.clearPlanningPath()
        // With one waypoint, markers are refreshed on the IO dispatcher unless the details screen
        // shows a way whose localId equals this waypoint's routeId. With no details or a null id,
        // they are always refreshed.
        val details = activity.detailsViewModel.wayLiveData.value
        val detailsId = details?.localId
        if (detailsId == null) {
            withContext(Dispatchers.IO) {
                waypoint.updateMarkers(activity)
            }
        } else if (waypoint.routeId != detailsId) {
            withContext(Dispatchers.IO) {
                waypoint.updateMarkers(activity)
            }
        }
    }
}

private suspend fun addRoundtrip(
    viewModel: WayPlanningViewModel,
    waypoint: Waypoint,
    targetLength: Int,
    routeType: String?,
) {
    // delay can be cancelled, so a cancelled caller stops here before the shared job is changed.
    delay(300L)
    val job = viewModel.roundtripJob
    job.routeState = waypoint
    job.targetLength = targetLength
    val type = routeType
    // A null, empty or blank type such as "  " becomes "daily".
    if (type == null || type.isBlank()) {
        job.routeType = "daily"
    } else {
        job.routeType = type
    }

    job.routeTitle = RouteUtils2.buildRouteTitle(
        listOf(waypoint),
        true,
        job.context,
    )
    // While holding the job's lock, the old results and count are reset and the receiver for
    // "roundtrip_action" is registered before sendRoundTripAction. This keeps code that also locks
    // on the job from seeing a half-prepared request.
    synchronized(job) {
        job.loadedRoutes.clear()
        job.loadedCount = 0
        LocalBroadcastManager.getInstance(job.context).registerReceiver(
            job.contentObserver,
            IntentFilter("roundtrip_action"),
        )
        job.sendRoundTripAction()
    }

    // Only valid waypoints that are not the current position are saved as recent routes.
    if (waypoint.type != WaypointType.CURRENT_POSITION && waypoint.isValid()) {
        UserPrefs.getInstance(viewModel.context).saveRecentRoute(waypoint)
    }

    // The analytics call gets the caller's routeType, so a null type is logged as null, not as
    // "daily".
    RoutingAnalytics.`logRoutingRequest$default`("roundtrip", routeType, null, 4)
}

private suspend fun pollContestWidgets(activity: ContestRankingWidgetConfigureActivity) {
    val context = Objects.requireNonNull(activity.applicationContext)
    val holder = GlanceAppWidgetManager(context)
    // Every placed ContestWidget is set to Loading first, so the updateAll below draws the loading
    // state.
    for (item in holder.getGlanceIds(ContestWidget::class.java)) {
        val dataStore = ContestRankingFileStore.INSTANCE
        updateAppWidgetState(
            activity.applicationContext,
            dataStore,
            item,
        ) { ContestRankingInfo.Loading }
    }

    val widget = ContestWidget()
    widget.updateAll(activity.applicationContext)
}

private suspend fun refreshDevices(client: WearEngineClient) {
    // Devices are pinged one after another. If a ping throws, the remaining devices are not
    // pinged.
    val devices = client.devices
    val iterator = devices.iterator()
    while (iterator.hasNext()) {
        val device = iterator.next()
        client.pingDevice(device)
    }
}

private suspend fun collectRoundtrips(
    trips: Array<Flow<*>>,
    index: Int,
    remaining: AtomicInteger,
    host: SendChannel<IndexedValue<Any?>>,
) {
    // Each value is tagged with its flow's index so the reader of the channel knows its source.
    // The finally block also runs on failure or cancellation, so remaining must start at the
    // number of flows collected.
    try {
        trips[index].collect { host.send(IndexedValue(index, it)) }
    } finally {
        // The last finished collector closes the shared channel
        if (remaining.decrementAndGet() == 0) {
            host.close(null)
        }
    }
}

private suspend fun loadCategories(
    context: Context,
    topLevelId: Int,
    holder: ApiCall,
    offset: Int,
    label: String?,
): ListHolder {
    // The cast throws ClassCastException if statusCode holds anything other than a
    // ContestCategoryType.
    val categoryType = holder.statusCode as ContestCategoryType
    val task = ContestCategoriesTask(
        topLevelId,
        categoryType.rawValue,
        offset,
        context,
        label,
    )
    task.runWithRetry()
    // A failed task gives an empty list instead of an error, and the label travels with the list
    // either way.
    val list = if (task.succeeded) task.categories!! else emptyList<Any?>()
    return ListHolder(list, label)
}

private suspend fun moveDatabase(
    activity: OfflineMapsActivity,
    scope: CoroutineScope,
    list: ArrayList<*>,
    index: Int,
) {
    // The waiting dialog cannot be cancelled and is handed to MoveDatabaseJob.
    val dialog = ProgressDialog(activity)
    dialog.setIndeterminate(true)
    dialog.setMessage(activity.getString(R.string.GlobalWait))
    dialog.setCancelable(false)
    dialog.show()
    // The job runs on the IO dispatcher in the caller's scope, and join suspends until it ends.
    val job = app.coroutines2.Coroutines.launch(
        scope, Dispatchers.IO, null,
        MoveDatabaseJob(activity, list, index, dialog, null), 2,
    )
    job.join()
}

/**
 * Launch block whose kind its constructor picks: 0 moves the chosen map database (OfflineMapsClickListener), 1 asks
 * for round trips from a starting waypoint (WayPlanningViewModel.calculateRoundtrips).
 */
class ContinuationTask private constructor(val kind: Int, val args: Array<Any?>) : suspend (CoroutineScope) -> Unit {
    constructor(activity: OfflineMapsActivity, list: ArrayList<*>, index: Int, completion: kotlin.coroutines.Continuation<*>?) :
        this(0, arrayOf(activity, list, index))

    constructor(viewModel: WayPlanningViewModel, waypoint: Waypoint, targetLength: Int, routeType: String?, completion: kotlin.coroutines.Continuation<*>?) :
        this(1, arrayOf(viewModel, waypoint, targetLength, routeType))

    /**
     * Only the two constructors fill args, so the index order and casts always match. Kind 1 runs
     * addRoundtrip, and every other kind, including 0, runs moveDatabase.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> addRoundtrip(args[0] as WayPlanningViewModel, args[1] as Waypoint, args[2] as Int, args[3] as String?)
        else -> moveDatabase(args[0] as OfflineMapsActivity, scope, args[1] as ArrayList<*>, args[2] as Int)
    }
}
