// Stand-in: paging's simpleChannelFlow producer under its R8 name mc.x_2 (a coroutine body for launch): runs the block on a SimpleProducerScopeImpl over the channel, then closes the channel, with the failure if the block threw; hands on to androidx.paging.SimpleProducerScopeImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package mc

import androidx.paging.SimpleProducerScopeImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class x_2(private val channel: Channel<Any?>, private val block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { produce(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun produce(scope: CoroutineScope) {
        try {
            (block as suspend (Any?) -> Unit).invoke(SimpleProducerScopeImpl(scope, channel))
            channel.close()
        } catch (t: Throwable) {
            channel.close(t)
        }
    }
}
