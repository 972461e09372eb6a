// App class written from its one caller (CoroutineTask 3): the launch block that adds a place picked on the planning map
// (its marker's title and description, the chosen role, its position and the way shown in details) to start-target
// planning. No file in the tree shows its body, so it takes its arguments and finishes at once.
package app.ui

import app.map.camera.MarkerSelection
import app.route.Way2
import app.routing.WayPlanningViewModel
import kotlin.coroutines.Continuation
import org.maplibre.android.geometry.LatLng

class ia_2(
    val viewModel: WayPlanningViewModel,
    val markerTitle: String?,
    val markerDescription: String?,
    val selection: MarkerSelection,
    val position: LatLng,
    val way: Way2?,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /** As a launch block (scope, continuation): finishes at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
