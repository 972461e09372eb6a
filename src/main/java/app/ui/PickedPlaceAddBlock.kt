// App class written from its one caller (CoroutineTask 3): the launch block that adds a place picked on the planning map
// (its marker's title and description, the chosen role, its position and the way shown in details) to start-target
// planning. Start and target take the place of the list's first and last entry; a next via goes in after the start, a
// via before the target (a guess: nothing in the tree shows how the shown way would order it, so the way is unread).
package app.ui

import app.map.camera.MarkerSelection
import app.route.PositionType
import app.route.Way2
import app.route.Waypoint
import app.routing.WayPlanningViewModel
import kotlin.coroutines.Continuation
import org.maplibre.android.geometry.LatLng

class PickedPlaceAddBlock(
    val viewModel: WayPlanningViewModel,
    val markerTitle: String?,
    val markerDescription: String?,
    val selection: MarkerSelection,
    val position: LatLng,
    val way: Way2?,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /** As a launch block (scope, continuation): the place joins the planning in its role. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val place = Waypoint(PositionType.POI, latitude = position.latitude, longitude = position.longitude,
            addressString = markerDescription.orEmpty(), nameString = markerTitle.orEmpty())
        val list = viewModel.waypoints.value ?: ArrayList()
        when (selection) {
            MarkerSelection.START -> viewModel.replaceOrAddWaypoint(place.also { it.index = 0 }, true)
            MarkerSelection.TARGET -> viewModel.replaceOrAddWaypoint(place.also { it.index = maxOf(list.size - 1, 1) }, true)
            else -> {
                list.add(if (selection == MarkerSelection.NEXT_VIA) minOf(1, list.size) else maxOf(list.size - 1, minOf(1, list.size)), place)
                WayPlanningViewModel.reindexWaypoints(list)
                viewModel.waypoints.postValue(list)
            }
        }
        return Unit
    }
}
