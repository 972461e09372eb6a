package app.mibevel.coroutine

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import app.common.RouteUtils
import app.coroutines.searchAddress
import app.devices.SensorHub
import app.offlinemaps.waypoints.SearchResultDoc
import org.mibevel.lib.utils.smartwatch.SmartwatchService
import app.contest3.ContestDataLoader
import app.contest3.TextFlagPair
import app.log.MultiRoleHolder
import holders.ActivityJobHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.storage.FileSource
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * The recorder's coroutine blocks, by [stage]: 17 checks the connection once the map follows the
 * rider (a connection sets up rerouting), 18 starts the auto-dim timer when the screen is set up,
 * 14 starts the guidance along the loaded navigation way: the recorder is in navigation mode, and the way's recording
 * session (MultiRoleHolder, the recorder's holder) lays out the route, its guidance and its tracking; 15 answers the
 * watch's target search (SmartwatchService).
 */
class SuspendTask(val stage: Int, val receiver: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Stage 9's form (TeamViewModel.searchTeams, from the team screen's "send message" text field): the team [teamId] and the message typed for it. */
    constructor(context: Context, teamId: Int, code: String, completion: Continuation<*>?, stage: Int) :
        this(stage, arrayOf<Any?>(context, teamId, code), completion)

    /** Stage 13's form (OfflineMapsActions' download item): the offline maps screen and its wait dialog. */
    constructor(receiver: Any?, dialog: Any?, completion: Continuation<*>?, stage: Int) :
        this(stage, arrayOf<Any?>(receiver, dialog), completion)

    /**
     * The stage's answer. Stage 9 sends the message to the team through ContestDataLoader's send action and answers
     * (server message, success); the team screen shows a failure's message, or "service not available" when empty.
     */
    suspend fun answer(scope: CoroutineScope): Any? = when (stage) {
        9 -> (receiver as Array<*>).let { ContestDataLoader(it[0] as Context, it[1] as Int, it[2] as String) }
            .apply { runWithRetry() }.let { TextFlagPair(if (it.succeeded) "" else it.errorMessage.orEmpty(), it.succeeded) }
        else -> invoke(scope)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            17 -> RecorderActivity.hasNetworkConnection(receiver as RecorderActivity)
            18 -> (receiver as RecorderActivity).startAutoDimTimer()
            13 -> {
                // Download: the wait dialog closes and the continent choice opens (the only way into
                // ChooseContinentActivity, which leads on to the download screen).
                val args = receiver as Array<*>
                val activity = args[0] as OfflineMapsActivity
                (args[1] as ProgressDialog).dismiss()
                activity.startActivity(Intent(activity, ChooseContinentActivity::class.java))
            }
            15 -> {
                // The watch's search (no body in the tree): the query goes through the app's waypoint search; the
                // results are kept for the watch's pick (MIBEVEL_SELECTED_SEARCH_TARGET indexes them) and their names
                // go back to the watch (NavigationWebBridge sends them as MIBEVEL_SEARCH_TARGETS).
                val args = receiver as Array<*>
                val service = args[0] as SmartwatchService
                val found = withContext(Dispatchers.IO) { searchAddress(service, args[1] as String).waypoints }
                val results = found?.filterIsInstance<SearchResultDoc>() ?: emptyList()
                SmartwatchService.lastWaypoints = results
                SensorHub.getInstance(service).sensorService.onAlertsUpdate(results.map { it.toSearchResult().nameString }.toTypedArray())
            }
            // no body in the tree: stage 11 (WayFilterViewModel starts it with the application and itself); nothing in
            // the tree shows what it does, so it does nothing.
            11 -> Unit
            14 -> {
                // OfflineMapsActions 4 ("choose maps location") launches stage 14 with the offline maps screen.
                if (receiver is OfflineMapsActivity) return chooseStorageLocation(receiver)
                val activity = (receiver as ActivityJobHolder).activityReference.get() ?: return
                activity.wayData ?: return
                activity.isNavigationMode = true
                MultiRoleHolder(activity).startRecordingSession()
            }
        }
    }

    /**
     * The writable storage locations (by the part before the app folder), the one holding the current map
     * database preselected, in BackgroundTask 17's chooser on the main thread (its choice moves the database).
     */
    private suspend fun chooseStorageLocation(activity: OfflineMapsActivity) {
        val paths = RouteUtils.getWritableStoragePaths(activity)
        val current = FileSource.getResourcesCachePath(activity)
        val names = paths.map { RouteUtils.stripAppDataPath(activity, it ?: "") as CharSequence }.toTypedArray()
        val selected = paths.indexOfFirst { it != null && current.startsWith(it) }
        withContext(Dispatchers.Main) {
            BackgroundTask(activity, names as java.io.Serializable, selected, paths, null, 17).invoke(null)
        }
    }
}
