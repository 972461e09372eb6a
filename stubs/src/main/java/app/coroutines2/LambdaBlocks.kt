// Stand-in: a compiled suspend lambda (a (receiver, continuation) function object, as the Java-side lambda classes are) run as a Kotlin suspend block; hands on to kotlin.coroutines.intrinsics.
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun <T> Any.asBlock(): suspend CoroutineScope.() -> T {
    val lambda = this as (Any?, Continuation<Any?>) -> Any?
    return { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> lambda(this, continuation) } as T }
}
