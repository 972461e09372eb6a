/*
 * Recomputes a route's derived figures each time RouteState.refresh launches it. It puts a fresh
 * RouteTracker into the state, copies zones and models from the shared config, derives duration,
 * average speed and pace, and reads the height summary. Side loads start only when their result is
 * absent and no earlier job is active: a route data FetchTask, surface and weather data, and an
 * energy FetchTask. Results already cached in RouteState are copied into the new tracker instead.
 * It ends by publishing the tracker snapshot to the listener on the main dispatcher.
 */
package app.energy

import app.userprofile.ProfileDefaults2 as UserProfile
import app.log.ErrorHandler
import app.userprofile.ProfileDefaults2 as SpeedProfile
import app.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class RefreshTask (
    val owner: RouteState,
    val withWeather: Boolean,
    val withEnergy: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run starts from an empty tracker, and every step below fills it again.
        owner.tracker = RouteTracker()
        val appContext = owner.contextRef.get()
        val route = owner.route
        // Without a live context, which is held weakly, or without a route, all computation is
        // skipped and only the final publication runs.
        if (appContext != null && route != null) {
            val config = owner.config
            // The config is updated from this route before its zones and models are copied, so the
            // tracker gets values for this route.
            config.update(route)
            owner.tracker?.let { tracker ->
                tracker.heartRateZones = config.heartRateZones
                tracker.heartRateModel = config.heartRateModel
                tracker.powerZones = config.powerZones
                tracker.powerModel = config.powerModel
                tracker.speedZones = config.speedZones
                tracker.speedModel = config.speedModel
                tracker.cadenceZones = config.cadenceZones
                tracker.cadenceModel = config.cadenceModel
            }
            val distance = route.distance.toFloat()
            val elevation = owner.heights

            // Estimated duration in seconds, falling back to the recorded time
            var duration = (if (elevation != null) route.estimateDuration(appContext, route.identifier, elevation) else null)
                ?: ((config.timer?.durationMillis() ?: 0L) / 1000f).roundToInt()
            // Example: with no height estimate and no timer, duration is 0; for distance 30 and
            // average speed 20 per hour, the fallback gives 30 / 20 * 3600 = 5400 seconds.
            if (duration <= 0 && distance > 0f) {
                val speed = SpeedProfile.averageSpeed(appContext).toFloat()
                if (speed > 0f) {
                    duration = (distance / speed * 3600f).roundToInt()
                }
            }
            // Continuing the example, average speed is 30 / 1.5 = 20 and pace is 5400 / 30 = 180
            // seconds per unit; both fall back to 0 instead of dividing by zero.
            val averageSpeed = if (duration > 0) distance / (duration / 3600f) else 0f
            val pace = if (distance > 0f) (duration / distance).roundToInt() else 0

            val powerModel = config.powerModel
            if (powerModel != null) {
                powerModel.compute()
                // Without power data, -1 marks the power as unknown and powerPerWeight becomes -1
                // too; otherwise 250 with weight 80 gives 3.125.
                val power = if (config.hasPowerData) powerModel.value else -1.0
                owner.tracker?.powerPerWeight =
                    if (power >= 0.0) (power / UserProfile.get(appContext).weight).toFloat() else -1f
            }

            val totalClimbs = config.totalClimbs
            val totalHeights = config.heightSummary
            val heightsRead = totalHeights?.let { summary ->
                try {
                    owner.tracker?.heightUp = summary.get("up").asInt
                    owner.tracker?.apply {
                        // The "down" value is optional; without it, heightDown keeps the new
                        // tracker's value.
                        if (summary.has("down")) {
                            heightDown = summary.get("down").asInt
                        }
                    }
                } catch (e: IllegalStateException) {
                    ErrorHandler.e(e, "cannot parse height data")
                    owner.tracker?.apply {
                        // Int.MIN_VALUE in both fields marks heights that could not be parsed.
                        heightUp = Int.MIN_VALUE
                        heightDown = Int.MIN_VALUE
                    }
                }
            }
            // heightsRead is the tracker returned by apply, so it is null only without a summary
            // or without a tracker; a summary that fails to parse still counts as read and loads
            // no route data.
            if (heightsRead == null) {
                // No usable height summary: load the route data on the main dispatcher
                val context = owner.contextRef.get()
                val current = owner.route
                if (context != null && current != null) {
                    scope.launch(Dispatchers.Main, block = FetchTask(context, current, owner, 0))
                }
            }

            var weatherStarted = false
            // Weather is fetched only when none is cached, no earlier weather job is active and
            // the device is online; weatherStarted then keeps the cached copy below from running.
            if (withWeather && owner.weather == null) {
                val job = owner.weatherJob
                if ((job == null || !job.isActive) && NetworkUtils.isOnline(appContext)) {
                    weatherStarted = true
                    val keyed = owner.route
                    // A route with a non-blank surface key loads points and surface here,
                    // suspending this task, and publishes an intermediate snapshot; otherwise an
                    // estimate runs as a separate job.
                    if (keyed != null && !keyed.surfaceKey.isBlank()) {
                        val current = owner.route
                        if (current != null) {
                            owner.points = withContext(Dispatchers.IO) { SurfaceLoader.loadPoints(current) }
                            owner.tracker?.points = owner.points
                            owner.weather = withContext(Dispatchers.IO) { SurfaceLoader.loadSurface(current) }
                            owner.tracker?.weather = owner.weather
                            withContext(Dispatchers.Main) {
                                owner.tracker?.let { owner.listener.setStatus(it.snapshot()) }
                            }
                        }
                    } else {
                        var surfaceJob: Job? = null
                        val current = owner.route
                        if (current != null) {
                            val data = current.surfaceData
                            if (data != null) {
                                val context = owner.contextRef.get()
                                if (context != null && !current.encodedPoints.isBlank()) {
                                    // Skip routes with too many points
                                    val separators = current.encodedPoints.count { it == ',' }
                                    // The route is skipped when its encoded points hold more than
                                    // 30000 commas, and weatherJob then stays null.
                                    if (separators <= 30000) {
                                        surfaceJob = scope.launch {
                                            SurfaceLoader.estimate(context, data, current, owner)
                                        }
                                    }
                                }
                            }
                        }
                        // A later refresh of the same route sees this job still active and starts
                        // no second one; RouteState.refresh cancels it when the route changes.
                        owner.weatherJob = surfaceJob
                    }
                }
            }
            if (!weatherStarted) {
                val weather = owner.weather
                if (weather != null) {
                    owner.tracker?.let { tracker ->
                        tracker.weather = weather
                        tracker.points = owner.points
                    }
                }
            }

            if (withEnergy) {
                var energyStarted = false
                if (owner.energy == null) {
                    val job = owner.energyJob
                    if (job == null || !job.isActive) {
                        energyStarted = true
                        val current = owner.route
                        val context = owner.contextRef.get()
                        // With no route or context, energyJob is left null, so the next refresh
                        // tries again.
                        owner.energyJob = if (current != null && context != null) {
                            scope.launch(Dispatchers.Main, block = FetchTask(context, current, owner, 1))
                        } else {
                            null
                        }
                    }
                }
                if (!energyStarted) {
                    // The energy was already cached or is still loading; the loading job applies
                    // its result itself when it finishes.
                    owner.energy?.let { energy -> owner.tracker?.applyEnergy(energy) }
                }
            }

            owner.tracker?.let { tracker ->
                tracker.distance = distance
                tracker.duration = duration
                tracker.averageSpeed = averageSpeed
                tracker.pace = pace
                tracker.totalClimbs = totalClimbs
            }
        }
        // The energy FetchTask publishes a newer snapshot when its result arrives.
        withContext(Dispatchers.Main) {
            owner.tracker?.let { owner.listener.setStatus(it.snapshot()) }
        }
    }
}
