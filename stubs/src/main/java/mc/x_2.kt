// Stand-in: paging's simpleChannelFlow producer under its R8 name mc.x_2 (a coroutine body for launch): runs the block on a SimpleProducerScopeImpl over the channel, then closes the channel, with the failure if the block threw; hands on to androidx.paging.SimpleProducerScopeImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package mc

import androidx.paging.SimpleProducerScopeImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class x_2 private constructor(
    private val channel: Channel<Any?>?,
    private val block: Function2<Any?, Any?, Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(channel: Channel<Any?>, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : this(channel, block, -1)

    /**
     * Kinds 6 and 7 (CoroutineTask2 24): the page-event forwarder and the retry collector that paging's page fetcher
     * snapshot launches; the snapshot stand-in p6.x0_2 holds no event channel or retry flow, so they end at once.
     */
    constructor(pagingData: p6.x0_2, target: Any?, completion: Continuation<*>?, kind: Int) : this(null, null, kind) {
        require(kind == 6 || kind == 7) { "x_2 kind $kind" }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        if (kind >= 0) Unit
        else (suspend { produce(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun produce(scope: CoroutineScope) {
        val channel = channel!!
        try {
            (block as suspend (Any?) -> Unit).invoke(SimpleProducerScopeImpl(scope, channel))
            channel.close()
        } catch (t: Throwable) {
            channel.close(t)
        }
    }
}
