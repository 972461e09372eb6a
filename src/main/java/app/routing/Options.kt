// App class written from its caller (PlanningActionRunnable 1, a delete confirmed while the details hold no loaded way):
// the way the details last asked for (WaysViewModel's wayRepository) is deleted, as a loaded way deletes itself.
package app.routing

import app.route.Way2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class Options(val viewModel: WaysViewModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.wayRepository.value
        if (id > -1) Way2(localId = id).delete(viewModel.appContext, viewModel, "delete_way_in_details")
    }
}
