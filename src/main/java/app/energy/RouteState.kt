package app.energy

import android.content.Context
import app.common.WaySurfaceEstimationData
import app.devices.SensorHub
import app.route.Way2
import com.google.gson.JsonArray
import io.swagger.client.model.UserEnergy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class RouteState(context: Context, val listener: WayPropertiesListener) {
    var route: Way2? = null
    var heights: JsonArray? = null
    var tracker: RouteTracker? = null
    var energy: UserEnergy? = null
    var weather: WaySurfaceEstimationData? = null
    var points: List<*>? = null
    var routeJob: Job? = null
    var energyJob: Job? = null
    var weatherJob: Job? = null
    /**
     * Tasks read the context through this weak reference and skip their work once it is cleared.
     */
    val contextRef: WeakReference<Context> =
        WeakReference(context)

    val config: Alignment = Alignment(context, SensorHub.getInstance(context).sensorService)
    /** The way's properties are worked out anew (the details of a loaded way, WayPlanningStateUpdater 0). */
    fun load(scope: CoroutineScope, route: Way2, heights: JsonArray?, withWeather: Boolean, withEnergy: Boolean) =
        refresh(scope, route, heights, withWeather, withEnergy)

    fun refresh(scope: CoroutineScope, route: Way2, heights: JsonArray?, withWeather: Boolean, withEnergy: Boolean) {
        // A different route drops cached results and cancels jobs, so results for the old route
        // cannot land in the new state.
        if (this.route != route) {
            energy = null
            weather = null
            points = null

            energyJob?.cancel()
            energyJob = null

            weatherJob?.cancel()
            weatherJob = null

            // The earlier task is cancelled here and again before every new launch below,
            // so only one task runs at a time.
            routeJob?.cancel()
        }

        this.route = route
        this.heights = heights

        routeJob?.cancel()
        routeJob = scope.launch(block = RefreshTask(this, withWeather, withEnergy))
    }
}
