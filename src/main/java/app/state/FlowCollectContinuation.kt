/*
 * Collects a flow into a Helper built from the given repository, and the variant picks the
 * helper's mode: variant 0 uses mode 1, variant 1 uses mode 3, and any other variant uses mode 2.
 */
package app.state

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FlowCollectContinuation(
    @JvmField val flow: Flow<Any?>,
    @JvmField val source: Repository,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> flow.collect(Helper(source, 1))
            1 -> flow.collect(Helper(source, 3))
            else -> {
                val context = EmptyCoroutineContext
                // An empty context needs no switch, so collection runs in the caller's context.
                if (context == EmptyCoroutineContext) {
                    flow.collect(Helper(source, 2))
                } else {
                    withContext(context, FlowCollectContinuation(flow, source, 1))
                }
            }
        }
    }
}
