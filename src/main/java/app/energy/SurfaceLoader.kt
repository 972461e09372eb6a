package app.energy

import android.content.Context
import androidx.room.util.performSuspending
import app.common.WaySurfaceEstimationData
import app.data.RouteParsingLambda
import app.profile.queries.QueryMapper
import app.route.RoutePoint
import app.route.Way2
import app.userprofile.ProfileDefaults2
import app.userprofile.UserProfile2
import io.swagger.client.api.User2Api
import io.swagger.client.model.UserEnergy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The way's stored surface estimate (JSON), blank when the server sent none. */
val Way2.surfaceKey: String get() = surfaces

/** The way's geometry (JSON array of encoded polylines) from which a surface estimate is made. */
val Way2.surfaceData: String? get() = geom?.let { String(it, Charsets.UTF_8) }

val Way2.encodedPoints: String get() = surfaceData.orEmpty()

val Way2.identifier: String get() = routingProfile

suspend fun Way2.estimateDuration(context: Context, routingProfile: String?, instructions: com.google.gson.JsonArray?): Int? =
    computeDuration(context, routingProfile, instructions)

suspend fun ProfileDefaults2.averageSpeed(context: Context): Int = getDefaultSpeed(context)

/** The stored body weight, NaN when the profile has none. */
class BodyWeight(val weight: Double)

suspend fun ProfileDefaults2.get(context: Context): BodyWeight {
    val profile = performSuspending(getDatabase(context).userProfileDao().database, true, false, QueryMapper(5)) as UserProfile2?
    return BodyWeight(profile?.bodyWeight?.toDouble() ?: Double.NaN)
}

/** The route's energy for its distance (in km, as Way2 keeps it), as the configured user or anonymously. */
fun fetchEnergy(context: Context, distance: Double): UserEnergy? {
    val api = User2Api()
    return if (ProfileDefaults2.isProfileConfigured(context)) api.findEnergyWithUser(distance) else api.findEnergyAnonymous(distance)
}

/** Decodes the route's geometry and tracking data; null when the route has no points. */
suspend fun loadRouteData(context: Context, route: Way2): Way2? =
    if (SurfaceLoader.loadPoints(route).isEmpty()) null else route

/**
 * Loads a route's points and its surface estimate through the route's own parsers.
 */
object SurfaceLoader {
    suspend fun loadPoints(route: Way2): List<RoutePoint> {
        parse(route, 0)
        return route.segments.flatMap { it.points }
    }

    suspend fun loadSurface(route: Way2): WaySurfaceEstimationData? = parse(route, 1) as WaySurfaceEstimationData?

    /** Loads points and surface off the main thread, keeps them in [state] and reports the refreshed summary. */
    suspend fun estimate(context: Context, data: String, route: Way2, state: RouteState) {
        if (data.isBlank()) return
        val points = withContext(Dispatchers.IO) { loadPoints(route) }
        val surface = withContext(Dispatchers.IO) { loadSurface(route) }
        if (state.route != route) return
        state.points = points
        state.weather = surface
        val tracker = state.tracker ?: return
        tracker.points = points
        tracker.weather = surface
        withContext(Dispatchers.Main) { state.listener.setStatus(tracker.snapshot()) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun parse(route: Way2, kind: Int): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        (RouteParsingLambda(route, null, kind) as (Any?, Continuation<Any?>) -> Any?).invoke(null, continuation)
    }
}
