// App functions no file holds, written from RerouteEventSender's calls: a route request handed to RestService as a
// bundle (profile, waypoint coordinates, where it comes from; method id 3, since 1 is WayListLoader's way list), and the point of a route's legs nearest a location.
package app.common

import android.os.Bundle
import app.route.RouteLeg
import app.routing2.RouteMatch
import app.service.ServiceHelper
import org.maplibre.android.geometry.LatLng

fun requestRoute(
    helper: ServiceHelper, action: String, profile: String, waypoints: Array<String?>, source: String,
    autoReroute: Boolean, reroute: Boolean
) {
    val bundle = Bundle()
    bundle.putString("profile", profile)
    bundle.putStringArray("waypoints", waypoints)
    bundle.putString("source", source)
    bundle.putBoolean("autoReroute", autoReroute)
    bundle.putBoolean("reroute", reroute)
    bundle.putString("action", action)
    helper.send(3, bundle)
}

fun matchLocationToRoute(segments: List<*>, location: LatLng): RouteMatch {
    var best = -1
    var bestDistance = Double.MAX_VALUE
    var bestPoint: LatLng? = null
    var index = 0
    for (leg in segments) {
        for (point in (leg as RouteLeg).points) {
            val latLng = LatLng(point.latitude, point.longitude)
            val distance = location.distanceTo(latLng)
            if (distance < bestDistance) {
                best = index
                bestDistance = distance
                bestPoint = latLng
            }
            index++
        }
    }
    return if (best < 0) RouteMatch() else RouteMatch(best, bestDistance, bestPoint)
}
