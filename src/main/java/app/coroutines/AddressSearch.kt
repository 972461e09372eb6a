package app.coroutines

import android.content.Context
import app.offlinemaps.waypoints.WaypointFinder
import app.offlinemaps.waypoints.WaypointFinderResult

/** Looks the address up with the app's waypoint search; no address gives no results. */
fun searchAddress(context: Context, address: String?): WaypointFinderResult =
    if (address.isNullOrBlank()) WaypointFinderResult(null, null, 3) else WaypointFinder(context, 1).searchWaypoints(address, null)
