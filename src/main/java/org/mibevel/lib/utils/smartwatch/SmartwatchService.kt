/*
 * Handles messages from a connected watch, dispatched by path. Recent routes are sent back through
 * the guidance object obtained from SensorHub. Target selections and recording requests open the
 * way planning screen with the home screen placed beneath it, and search queries run as coroutines
 * on the service's own scope. The sensor service is started in onCreate and stopped in onDestroy,
 * which also cancels all pending coroutines.
 */
package org.mibevel.lib.utils.smartwatch

import android.content.Intent

import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService

import app.guidance.CompositeGuidance
import app.mibevel.coroutine.SuspendTask
import logging.AppLogger
import app.persistence.UserPrefs
import app.route.Waypoint
import app.ui.screens.ActivityFactory
import app.offlinemaps.waypoints.SearchResultDoc
import app.devices.SensorHub
import app.utils.AppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Service for communication with smart watches.
 * This class uses Google Wear APIs to receive messages from a connected watch.
 */

class SmartwatchService : WearableListenerService() {

    /**
     * Indices from MIBEVEL_SELECTED_SEARCH_TARGET refer to positions in this list. It is shared by
     * every instance in the process.
     */
    companion object {
        @JvmField var lastWaypoints: List<SearchResultDoc>? = null
    }

    /**
     * Assigned in onCreate, so it must not be used before the service is created.
     */
    private lateinit var cockpit: CompositeGuidance

    /**
     * Cancelling this job in onDestroy cancels every coroutine started from scope.
     */
    private val job: Job = Job()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    private fun createHomeIntent(): Intent {
        val intent = Intent(applicationContext, ActivityFactory.getActivityFactory(applicationContext).homeActivityClass)
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP reuses an
        // existing home activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }

    /**
     * This intent gets no flags of its own; it is always started after the home intent through
     * startActivities.
     */
    private fun createWayPlanningIntent(): Intent {
        return Intent(
            applicationContext,
            ActivityFactory.getActivityFactory(applicationContext).wayPlanningAndDetailsActivityClass
        )
    }

    override fun onCreate() {

        super.onCreate()
        val sensorHub = SensorHub.getInstance(applicationContext)
        sensorHub.startSensorService(applicationContext)
        cockpit = sensorHub.sensorService
    }

    override fun onDestroy() {
        super.onDestroy()
        SensorHub.getInstance(applicationContext).stopSensorService()
        job.cancel()
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {

        when (messageEvent.path) {
            AppUtils.MIBEVEL_REQUEST_LAST_TARGETS -> {
                val recentRoutes: List<Waypoint> = UserPrefs.getInstance(applicationContext).recentRoutes.filterNotNull()
                // Sends the recent route names in stored order. A later
                // MIBEVEL_SELECTED_LAST_TARGET index refers to this order.
                cockpit.onOptionsUpdate(recentRoutes.map { it.nameString }.toTypedArray())
            }
            AppUtils.MIBEVEL_SELECTED_LAST_TARGET -> {
                val intent = createWayPlanningIntent()
                // The payload is the index as UTF-8 text, such as "2" for the third recent route.
                // Text that is not an integer makes toInt throw NumberFormatException.
                intent.putExtra("mibevel_extra_last_target_index", messageEvent.data.toString(Charsets.UTF_8).toInt())
                startActivities(arrayOf(createHomeIntent(), intent))
            }
            AppUtils.MIBEVEL_SELECTED_SEARCH_TARGET -> {
                val index: Int = messageEvent.data.toString(Charsets.UTF_8).toInt()
                // An empty or null list is only logged here. A null list then does nothing, and an
                // empty list fails the index check below.
                if (lastWaypoints.isNullOrEmpty()) {
                    AppLogger.error("List of waypoints is null or empty!")
                }

                lastWaypoints?.let {
                    // For example, with three stored results, only indices 0 to 2 are used; index
                    // 3 is logged as wrong.
                    if (index in it.indices) {
                        val searchResult = it[index]
                        val waypoint = Waypoint()
                        searchResult.street?.let { street ->
                            waypoint.setLabel(street)
                        }
                        searchResult.name?.let { name ->
                            waypoint.setDescription(name)
                        }
                        searchResult.getLatitude()?.let { latitude ->
                            waypoint.latitude = latitude
                        }
                        searchResult.getLongitude()?.let { longitude ->
                            waypoint.longitude = longitude
                        }

                        val intent = createWayPlanningIntent()
                        intent.putExtra("mibevel_extra_search_waypoint", waypoint)
                        startActivities(arrayOf(createHomeIntent(), intent))
                    } else {
                        AppLogger.error("Wrong index $index")
                    }
                }
            }
            AppUtils.MIBEVEL_SEARCH_TARGET -> {
                val query = messageEvent.data.toString(Charsets.UTF_8)
                // An empty or whitespace-only query returns before any search is started.
                if (query.isBlank()) {
                    AppLogger.debug("Query is blank.")
                    return
                }
                scope.launch(block = SuspendTask(this, query, null, 15) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            AppUtils.MIBEVEL_START_RECORDING -> {
                val intent = createWayPlanningIntent()
                intent.putExtra("mibevel_extra_start_recording", true)
                startActivities(arrayOf(createHomeIntent(), intent))
            }
            else -> {
                // Unknown paths are logged and otherwise ignored.
                AppLogger.debug("Received unsupported Message: %s", messageEvent.path)
            }
        }
    }
}
