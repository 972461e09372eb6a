// App class written from its callers in CoroutineTask, an R8-merged launch block with two uses: kind 0 (CoroutineTask 3)
// adds a place picked on the planning map (its marker's title and description, its position) to the roundtrip planning;
// kind 1 (CoroutineTask 9) runs a block with a job reference. No file in the tree shows either body, so it takes its
// arguments and finishes at once (picking a place in roundtrip planning does nothing yet).
package ai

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

    /** As a launch block (scope, continuation): finishes at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
