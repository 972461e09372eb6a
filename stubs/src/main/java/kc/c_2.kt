// Stand-in: kotlinx.coroutines BufferedChannel's iterator under its R8 name (a = hasNext with an explicit continuation, c = next); hands on to ReceiveChannel.iterator().
package kc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

class c_2(channel: ReceiveChannel<Any?>) {
    private val iterator = channel.iterator()

    fun a(continuation: Continuation<Any?>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

    fun c(): Any? = iterator.next()
}
