/*
 * Opens a way shared by token. A task on the IO dispatcher turns the token into a TrackSample
 * whose fields serve as a result record. A positive timestamp is the way id and opens the planning
 * and details screen in external mode. Otherwise, name holds a message and altitude an error code,
 * which is logged, may be replaced by a localized text, and is put into
 * homeViewModel.pendingState. showImportMessage shows the token itself as a snackbar.
 */
package app.home2

import android.content.Intent
import app.errors.ContestErrorCode
import app.location2.TrackSample
import app.logging.AppLogger
import app.routing.WayMode
import app.routing.WayPlanningPage
import app.ui.SwitchingSuspendLambda
import app.ui.screens.ActivityFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.ui.home.HomeActivity

class SharedWayOpener(
    private val activity: HomeActivity,
    private val token: String
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun openSharedWay() {
        val applicationContext = activity.applicationContext
        val importedWay = withContext(
            Dispatchers.IO,
            SwitchingSuspendLambda(applicationContext, token, null, 29) as suspend CoroutineScope.() -> TrackSample
        )
        // A timestamp of zero or less is treated as a failed import.
        if (importedWay.timestamp > 0) {
            val activityClass = ActivityFactory.getInstance(activity).getWayPlanningAndDetailsActivityClass()
            val intent = Intent(activity.applicationContext, activityClass)
            intent.putExtra("_id", importedWay.timestamp)
            intent.putExtra("way_details_mode", WayMode.EXTERNAL)
            intent.putExtra("way_planning_details_starting_mode", WayPlanningPage.DETAILS)
            activity.startActivity(intent)
        } else {
            var message = importedWay.name
            val errorCode = importedWay.altitude
            AppLogger.error(
                "Could not open shared way. $errorCode"
            )
            // Only these two codes get localized messages; any other code keeps the name text from
            // the result.
            if (errorCode == ContestErrorCode.WAY_DOES_NOT_EXIST.code) {
                message = activity.getString(R.string.WayImportErrorRouteNotFound)
            } else if (errorCode == ContestErrorCode.NOT_ALLOWED.code) {
                message = activity.getString(R.string.WayImportErrorRouteNotAllowed)
            }
            val state = activity.homeViewModel.pendingState
            // Retries until the message replaced the current value atomically
            do {
                val oldValue = state.value
            } while (!state.compareAndSet(oldValue, message))
        }
    }

    suspend fun showImportMessage() {
        // Returns without showing anything when importState is null.
        val importState = activity.importState ?: return
        importState.showSnackbar(this.token)
    }
}
