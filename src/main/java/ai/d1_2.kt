// App class written from its callers in CoroutineTask, an R8-merged launch block with two uses: kind 0 (CoroutineTask 3)
// makes a place picked on the planning map (its marker's title and description, its position) the roundtrip's start, as
// a start picked in the search does (WayPlanningCallbacks 1); kind 1 (CoroutineTask 9) runs a block with a job reference:
// no file in the tree shows that body, so it takes its arguments and finishes at once.
package ai

import app.route.PositionType
import app.route.Waypoint
import app.routing.WayPlanningViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

class d1_2 private constructor(@JvmField val kind: Int, @JvmField val captured: Array<Any?>) : (Any?, Any?) -> Any? {
    constructor(markerTitle: String?, viewModel: WayPlanningViewModel, markerDescription: String?, position: LatLng, completion: Continuation<*>?) :
        this(0, arrayOf(markerTitle, viewModel, markerDescription, position))

    constructor(block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, target: b2.a_2, scope: CoroutineScope, jobRef: AtomicReference<Any?>, completion: Continuation<*>?, kind: Int) :
        this(kind, arrayOf(block, target, scope, jobRef))

    /** As a launch block (scope, continuation): kind 0 posts the place as the roundtrip's start; kind 1 finishes at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 0) (captured[1] as WayPlanningViewModel).currentPositionWaypoint.postValue(Waypoint(PositionType.POI,
            latitude = (captured[3] as LatLng).latitude, longitude = (captured[3] as LatLng).longitude,
            addressString = (captured[2] as String?).orEmpty(), nameString = (captured[0] as String?).orEmpty()))
        return Unit
    }
}
