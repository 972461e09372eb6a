/*
 * Handles broadcast results for many unrelated screens and services with one receiver class, where
 * the integer type picks the branch and the untyped owner is cast to the class that branch
 * expects. Route-planning branches read success flags and way ids from the intent extras and
 * update LongPairStore values in the owner's live data, or query way URIs with the shared way
 * projection. Each route-planning outcome then launches a RouteStateLoader. Other branches drive
 * navigation rerouting, map connectivity, recording totals, login completion and REST result
 * callbacks. Any type outside 0 to 9 is treated as a purchase-completion signal.
 */
package app.routing

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import broadcast.LocalBroadcasts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.devices.SensorHub
import dialogs.DialogButtonListener as DialogClickListener
import kotlinx.coroutines.launch
import listeners.IntentListener
import logging.AppLogger
import login.LoginHelper
import app.route.RouteSelection
import org.maplibre.android.MapLibre
import org.mibevel.R
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.service.recording.RecordingService
import org.mibevel.lib.ui.WebLoginActivity
import org.mibevel.lib.ui.recorder.RecorderActivity
import app.persistence.UserPrefs as AppPreferences
import purchase.trigger.PurchaseTriggerDialog
import app.cookie.WayListView as RestResultListener
import session.SessionUpdater
import account.AccountSync
import app.routing2.RTreeRouteTracker as ScopeTask
import app.ui2.SnackbarUtils
import results.ResultUtils as WayUris
import app.ways.db.WayColumns
import app.common.LongPairStore
import app.common.OverplanRouteLoader as PrePostWayLoader
import app.common.RoundtripRouteLoader as WayListLoader

/**
 * Broadcast receiver whose handling is selected by [type]; results are passed on to [owner].
 */
class RoutingBroadcastReceiver(val owner: Any?, val type: Int) : BroadcastReceiver() {

    /**
     * Fixes type 9, so an owner passed this way, which may be null, only gets the REST store and
     * select callbacks.
     */
    constructor(owner: RestResultListener?) : this(owner, 9)

    /**
     * Most branches cast owner without a check, so an owner that does not match the type fails
     * inside onReceive. Only the final branch catches exceptions, and type 9 accepts a null owner.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Shared by every branch that queries a single way URI (types 1, 2 and 6).
        val projection = WayColumns.PROJECTION
        when (type) {
            0 -> {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val wayViewModel = owner as WayPlanningViewModel
                    val results = wayViewModel.dialogEvents
                    val success: Boolean = extras.getBoolean("success", false)
                    // A missing id reads as -1L; failed results still read these values but never
                    // use them.
                    val calculatedWayId: Long = extras.getLong("wayId", -1L)
                    val alternativWayId: Long = extras.getLong("altWayId", -1L)
                    val action = intent.action
                    if (action == "wayPlanningViewModelCalculateRoute") {
                        // While the view model is locked, a calculate-route result is dropped
                        // entirely: nothing is posted, the sensor service is not reset and no
                        // loader is launched.
                        if (!wayViewModel.isLocked) {
                            if (success) {
                                // Success starts from a fresh store rather than the current value.
                                // The calculated id goes in through setValue, and the alternative
                                // id goes to the quaternary slot when useSecondary is set, else to
                                // the tertiary slot.
                                val poiPair = LongPairStore()
                                poiPair.setValue(calculatedWayId)
                                if (poiPair.useSecondary) {
                                    poiPair.quaternaryValue = alternativWayId
                                } else {
                                    poiPair.tertiaryValue = alternativWayId
                                }
                                results.postValue(poiPair)
                                AppLogger.logger.debug("Did receive calculated way with id " + calculatedWayId + " and alternative id " + alternativWayId)
                                // Each outcome launches RouteStateLoader with its own code: 9 and
                                // 10 here, 11 and 12 for roundtrips, and 13 and 14 for matching.
                                wayViewModel.viewModelScope.launch(block = RouteStateLoader(wayViewModel, null, 9))
                            } else {
                                val errorMsg = extras.getString("errorMessage")
                                AppLogger.logger.warn("Routing request was not successfull: $errorMsg")
                                // Failure posts a new, empty store instead of keeping the previous
                                // ids, then resets the sensor service.
                                results.postValue(LongPairStore())
                                wayViewModel.viewModelScope.launch(block = RouteStateLoader(wayViewModel, null, 10))
                                val sensorService = SensorHub.getInstance(context).sensorService
                                sensorService.reset()
                            }
                        }
                    } else if (action == "wayPlanningViewModelCalculateRoundtrip") {
                        // The ids are read from, and later written back to, selectedWaypoint when
                        // a route list already exists, else from dialogEvents. For example, an
                        // empty or null route list means dialogEvents is updated.
                        val routeList: Collection<*>? = wayViewModel.routeList.value
                        val currentWaypoints = wayViewModel.selectedWaypoint
                        val routeCalculated = !routeList.isNullOrEmpty()
                        val ids: LongPairStore? = if (routeCalculated) currentWaypoints.value else results.value
                        // With no store to update, the broadcast is ignored and no loader is
                        // launched.
                        if (ids == null) return
                        if (success) {
                            // Flipping the flag before storing puts this result in the opposite
                            // slot from the last one. For example, useSecondary false becomes true
                            // and the alternative id lands in the quaternary slot.
                            ids.useSecondary = !ids.useSecondary
                            ids.setValue(calculatedWayId)
                            if (ids.useSecondary) {
                                ids.quaternaryValue = alternativWayId
                            } else {
                                ids.tertiaryValue = alternativWayId
                            }
                            if (routeCalculated) {
                                currentWaypoints.postValue(ids)
                            } else {
                                results.postValue(ids)
                            }
                            wayViewModel.viewModelScope.launch(block = RouteStateLoader(wayViewModel, null, 11))
                        } else {
                            wayViewModel.viewModelScope.launch(block = RouteStateLoader(wayViewModel, null, 12))
                        }
                    } else if (action == wayViewModel.dialogHelper.actionName) {
                        if (success) {
                            // An empty dialogEvents returns from onReceive, which also skips the
                            // analytics event below.
                            val ids: LongPairStore = results.value ?: return
                            ids.setValue(calculatedWayId)
                            if (ids.useSecondary) {
                                // The matching result has no alternative, so the active
                                // alternative slot is cleared to -1L.
                                ids.quaternaryValue = -1L
                            } else {
                                ids.tertiaryValue = -1L
                            }
                            results.postValue(ids)
                            wayViewModel.viewModelScope.launch(block = RouteStateLoader(wayViewModel, null, 13))
                        } else {
                            wayViewModel.viewModelScope.launch(block = RouteStateLoader(wayViewModel, null, 14))
                        }

                        // Firebase event
                        val routeSelection: RouteSelection? = wayViewModel.currentRoundtrip
                        // The event is logged for success and failure alike, and item_id is added
                        // only when a roundtrip with a track id is selected.
                        val trackId = routeSelection?.trackId
                        val bundle = Bundle()
                        bundle.putString("routing_type", "matching")
                        bundle.putString("routing_profile", "matching")
                        if (trackId != null) {
                            bundle.putLong("item_id", trackId.toLong())
                        }
                        bundle.putBoolean("success", success)
                        Firebase.analytics.logEvent("routing_request", bundle)
                    } else {
                        // An unrecognised action is only logged and changes no state.
                        AppLogger.logger.debug("Did receive unknown broadcast result: $intent")
                    }
                }
            }
            1 -> {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    // Type 1 records a pre or post way id on the loader, choosing by comparing the
                    // action with the loader's two prefixes, and queries that way's URI.
                    val loader = owner as PrePostWayLoader
                    val wayId: Long = extras.getLong("wayId", -1L)
                    val action = intent.action
                    val queryHandler = loader.cursorLoader
                    if (action == loader.preKeyPrefix) {
                        AppLogger.logger.debug("Received pre way: $wayId")
                        loader.preRouteId = wayId
                        queryHandler.queryUri(WayUris.buildWayUri(wayId), projection)
                    } else if (action == loader.postKeyPrefix) {
                        AppLogger.logger.debug("Received post way: $wayId")
                        loader.postRouteId = wayId
                        queryHandler.queryUri(WayUris.buildWayUri(wayId), projection)
                    } else {
                        AppLogger.logger.debug("Did receive unknown broadcast result: $intent")
                    }
                }
            }
            2 -> {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val loader = owner as WayListLoader
                    val success: Boolean = extras.getBoolean("success", false)
                    val wayIds = extras.getLongArray("wayIdList")
                    if (wayIds != null) {
                        // A null id array is ignored. An empty array or a failure unregisters this
                        // receiver and hands the host an empty route list.
                        if (wayIds.isEmpty() || !success) {
                            LocalBroadcasts.getInstance(context).unregisterReceiver(this)
                            loader.routeLoaderHost.setRouteList(ArrayList())
                        } else {
                            // expectedCount takes the full array length, while only ids above -1
                            // are queried. For example, the ids 4, -1 and 7 set the count to 3 and
                            // start two queries.
                            loader.expectedCount = wayIds.size
                            for (wayId in wayIds) {
                                if (wayId > -1L) {
                                    loader.cursorLoader.queryUri(WayUris.buildWayUri(wayId), projection)
                                }
                            }
                        }
                    }
                }
            }
            3 -> (owner as androidx.appcompat.view.menu.d_2).m()
            // Type 4 forwards the intent unchanged to the owner's listener.
            4 -> (owner as IntentListener).onIntent(intent)
            5 -> {
                val service = owner as OfflineDownloadService
                // Connectivity is pushed to MapLibre only while a region is set. A null
                // activeNetworkInfo counts as disconnected.
                if (service.currentRegion != null) {
                    val connectivityManager =
                        service.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val connected = connectivityManager.activeNetworkInfo?.isConnected ?: false
                    MapLibre.setConnected(connected)
                    AppLogger.logger.debug("Connect MapLibre: $connected")
                }
            }
            6 -> {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val activity = owner as RecorderActivity
                    when (intent.action) {
                        "mibevel_dim_action" -> {
                            // The timer flag takes precedence. Otherwise the dim state comes from
                            // mibevel_dim, which defaults to dimmed.
                            if (extras.getBoolean("mibevel_dim_timer", false)) {
                                activity.startAutoDimTimer()
                            } else {
                                RecorderActivity.applyScreenDim(activity, extras.getBoolean("mibevel_dim", true))
                            }
                        }
                        "reroute_action", "user_reroute_action" -> {
                            // A success for either reroute action clears rerouteRequested, commits
                            // navWayId before the query is started and queries the new way with
                            // token 2.
                            val queryHandler = activity.notifyingAsyncQueryHandler
                            if (extras.getBoolean("success")) {
                                activity.rerouteRequested = false
                                val wayId = extras.getLong("wayId")
                                val editor = AppPreferences.getInstance(context).editor as SharedPreferences.Editor
                                editor.putLong("navWayId", wayId)
                                editor.commit()
                                queryHandler.startQuery(2, WayUris.buildWayUri(wayId), projection)
                                val userReroute = intent.action == "user_reroute_action"
                                val controller = activity.instructionController
                                if (userReroute) {
                                    if (controller != null) {
                                        controller.offRoute = false
                                        controller.lastDistance = Double.MAX_VALUE
                                        controller.autoRerouted = false
                                        controller.userRerouted = true
                                    }
                                    val viewModel = activity.viewModel
                                    // The tracker is created on the view model's scope only when
                                    // none exists, so an existing tracker is kept.
                                    if (viewModel.tracker == null) {
                                        viewModel.tracker = ScopeTask(viewModel.viewModelScope)
                                    }
                                    activity.onUserRerouteSuccess()
                                } else {
                                    if (controller != null) {
                                        val announcer = controller.voiceOutput
                                        // With turn-by-turn voice enabled, an automatic reroute
                                        // stops current speech and announces the recalculation,
                                        // but only if the announcer is ready. The pending reset is
                                        // removed and route-left announcements are re-enabled even
                                        // when the announcer is not ready.
                                        if (controller.settings.isTbtVoiceEnabled()) {
                                            if (announcer.ready) {
                                                announcer.stop()
                                                val text = announcer.activity.getString(R.string.TBTRouteRecalculated)
                                                announcer.speak(text, false)
                                            }
                                            announcer.handler.removeCallbacks(announcer.resetRunnable)
                                            announcer.canAnnounceRouteLeft = true
                                        }
                                        controller.offRoute = false
                                        controller.rerouting = false
                                        controller.autoRerouted = true
                                        controller.userRerouted = false
                                    }
                                    // Cancels the current route state, if any, after the
                                    // controller flags are updated.
                                    activity.routeTracker?.routeState?.cancel(null)
                                }
                            } else if (intent.action == "user_reroute_action") {
                                // A failed user reroute notifies the activity and shows a short
                                // snackbar only when the map's bottom button layout exists.
                                activity.onUserRerouteFailure()
                                val bottomButtonsLayout: CoordinatorLayout? =
                                    activity.requireMapView().mapViewControl.bottomButtonsLayout
                                if (bottomButtonsLayout != null) {
                                    SnackbarUtils.makeSnackbar(
                                        true,
                                        bottomButtonsLayout,
                                        R.string.RoutingRequesNoRouteBetweenPointsDlgMsg,
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                // A failed automatic reroute suppresses route-left announcements
                                // and schedules resetRunnable, clears offRoute and rerouting, and
                                // moves to the next instruction.
                                val controller = activity.instructionController
                                if (controller != null) {
                                    val announcer = controller.voiceOutput
                                    announcer.canAnnounceRouteLeft = false
                                    // remind again after five minutes
                                    announcer.handler.postDelayed(announcer.resetRunnable, 300000L)
                                    controller.offRoute = false
                                    controller.lastDistance = Double.MAX_VALUE
                                    controller.rerouting = false
                                    try {
                                        // If no next index can be found, the IllegalStateException
                                        // is logged and the previous currentIndex stays in place.
                                        controller.currentIndex = controller.findNextInstructionIndex()
                                    } catch (e: IllegalStateException) {
                                        AppLogger.logger.error(e, "Cannot get next instruction index.")
                                    }
                                }
                                activity.routeTracker?.routeState?.cancel(null)
                            }
                        }
                    }
                }
            }
            7 -> {
                val service = owner as RecordingService
                // Type 7 only reacts to restore intents. The restored values are added to the
                // running totals, and missing extras default to zero, so they leave the totals
                // unchanged.
                if (intent.action == "RecordingIntentRestoreData") {
                    service.distance += intent.getFloatExtra("distance", 0.0f)
                    service.duration += intent.getLongExtra("duration", 0L)
                }
            }
            8 -> {
                val activity = owner as WebLoginActivity
                // The progress bar is hidden before the extras check, so it is hidden even when no
                // extras arrive.
                activity.dataBinding.progressBar.visibility = View.GONE
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val success: Boolean = extras.getBoolean("success", false)
                    val bundle = Bundle()
                    bundle.putBoolean("success", success)
                    // The login event records success and failure alike.
                    Firebase.analytics.logEvent("login", bundle)
                    if (success) {
                        // On success, account sync and the session update run before the activity
                        // returns RESULT_OK and finishes.
                        val userId = LoginHelper.getUserId(activity)
                        AccountSync(context, userId, false)
                        SessionUpdater.update(activity.applicationContext)
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        // A missing error message shows as "unknown error". The form is reset
                        // after the dialog is shown.
                        val errorMessage = extras.getString("errorMessage", "unknown error")
                        val title = activity.getString(R.string.GlobalError)
                        MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(errorMessage)
                            .setNegativeButton(activity.getString(R.string.GlobalOk), DialogClickListener(12)).show()
                        activity.resetLogin()
                    }
                }
            }
            9 -> {
                // This cast allows a null owner; the REST callbacks are then skipped.
                val listener = owner as RestResultListener?
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val action = intent.action
                    if (action != null) {
                        val success: Boolean = extras.getBoolean("success", false)
                        if (action == "org.mibevel.rest.onStoreComplete") {
                            if (listener != null) {
                                val errorMessage = extras.getString("errorMessage")
                                // A missing server id is passed as -1L, and the error message is
                                // passed only when the store failed.
                                listener.onWayUpdated(
                                    extras.getLong("serverId", -1L),
                                    success,
                                    if (success) null else errorMessage
                                )
                            }
                        } else if (action == "org.mibevel.rest.onSelectComplete" && listener != null) {
                            val offset = extras.getInt("offset")
                            val searchKey = extras.getString("searchKey")
                            // onQueryChanged runs only when both filter and sort are present and
                            // non-null. A missing offset reads as 0.
                            if (extras.containsKey("wayFilter") && extras.containsKey("waySort")) {
                                val wayFilter = extras.getStringArrayList("wayFilter")
                                if (wayFilter != null) {
                                    val waySort = extras.getString("waySort")
                                    if (waySort != null) {
                                        listener.onQueryChanged(success, wayFilter, waySort, searchKey, offset)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every type not handled above treats owner as a purchase dialog. The receiver
                // unregisters itself first, so it handles only one broadcast. Any failure here,
                // including a failed cast, is logged as a warning and not rethrown.
                try {
                    LocalBroadcasts.getInstance(context.applicationContext).unregisterReceiver(this)
                    val onPurchaseComplete = (owner as PurchaseTriggerDialog).onDismissed
                    onPurchaseComplete?.run()
                } catch (e: Exception) {
                    AppLogger.logger.warn("Error after complete purchase in trigger dialog.")
                }
            }
        }
    }
}
