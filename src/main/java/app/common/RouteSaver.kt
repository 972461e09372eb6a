/*
 * Builds a RouteRepositoryEntry for one RouteLeg, fills in name, profile, timestamps, distance,
 * waypoint indices and a coordinate permalink, then inserts it through the content resolver and
 * returns it with the new row id. The index list built first feeds both the JSON waypoints and the
 * permalink, so every index in it must be valid for stops.points.
 */
package app.common

import android.content.ContentUris
import app.route.RouteLeg
import app.route.RouteRepositoryEntry
import app.route.UploadState
import app.route.WaySource
import app.userprofile.ProfileDefaults2
import com.google.gson.Gson

class RouteSaver (
    private val loader: OverplanRouteLoader,
    private val stops: RouteLeg,
    private val indices: IntArray,
    private val legs: IntArray,
) {
    suspend fun save(): RouteRepositoryEntry {
        val app = loader.context

        // Start indices come first; an empty set becomes [0] so the route always has a start.
        var waypoints2 = indices.toMutableList()
        var minOffset = 0

        if (waypoints2.isEmpty()) waypoints2.add(0)

        // Index of the leg's last point; with no points, the last start index is reused.
        val last = if (stops.points.isEmpty()) waypoints2.last() else stops.points.size - 1

        // Leg end indices are shifted so the last one lands on the final point; e.g. legs [3,7]
        // with last 10 give offset 3 and append 6 and 10, while no legs append just 10.
        if (legs.isEmpty()) waypoints2.add(last) else {
            val minwp1 = legs.last()
            minOffset = last - minwp1
            for (value in legs) waypoints2.add(value + minOffset)
        }

        val route = RouteRepositoryEntry(0)

        route.setName(loader.routeName)

        // read-only lists are copied, mutable ones are used as they are
        val routeLegs = listOf(stops)
        route.routeLegs = if (routeLegs is MutableList) routeLegs else ArrayList(routeLegs)
        // Creation time in whole seconds since the epoch; lastModified starts equal to it.
        route.created = System.currentTimeMillis() / 1000
        route.lastModified = route.created
        route.status = 1

        val profileNumber = ProfileDefaults2.countProfiles(app)

        route.setProfile(profileNumber)

        route.source = WaySource.BOOKMARKS.code()
        route.uploadState = UploadState.CALCULATED_START_TARGET.code()

        // summed distance between consecutive points, -1 with fewer than two points
        var length = -1
        var indexStart = 0
        var indexEnd = stops.points.size - 1
        val points = stops.points
        val size = points?.size ?: 0
        if (size >= 2) {
            if (indexEnd < 0) {
                indexStart = indexEnd
                indexEnd = 0
            }
            if (points != null && indexEnd < size) {
                var cumulativeSum = 0
                var previous = points[indexStart].toLatLng()
                for (i in indexStart + 1..indexEnd) {
                    val next = points[i].toLatLng()
                    // Each step's distance is truncated to whole metres before summing; the total
                    // is divided by 1000 below for kilometres.
                    cumulativeSum += previous.distanceTo(next).toInt()
                    previous = next
                }
                length = cumulativeSum
            }
        }

        // With fewer than two points the -1 marker becomes -0.001.
        route.distance = length / 1000.0 // km

        val intArray : IntArray = waypoints2.toIntArray()
        // Gson writes the indices as a plain JSON array such as [0,6,10].
        val waypointsText: String = Gson().toJson(intArray, IntArray::class.java)

        route.setWaypoints(waypointsText)

        var waypoints3 = waypoints2

        val waypointsPermalinkText = StringBuilder()
        if (waypoints3.isEmpty()) {
            waypointsPermalinkText.append("[]")
        } else {
            waypointsPermalinkText.append("[")
            for ((i, v) in waypoints3.withIndex()) {
                if (i > 0) {
                    waypointsPermalinkText.append(",")
                }
                // Each index is looked up in stops.points, giving a nested array of coordinate
                // strings; an index outside the list throws.
                waypointsPermalinkText.append("[" + stops.points[v].toCoordinateString() + "]")
            }
            waypointsPermalinkText.append("]")
        }
        route.setPermalink(waypointsPermalinkText.toString())
        route.calculateBounds()

        val rowUri = loader.context.contentResolver.insert(ROUTE_URI.CONTENT_URI, route.toContentValues())
        // The id is parsed from the inserted row's URI; a null result from insert throws here.
        route.id = ContentUris.parseId(rowUri!!)
        return route
    }
}
