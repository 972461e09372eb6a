/*
 * Keeps the state of a suspended RouteRepository.process call. invokeSuspend stores the resumed
 * value, sets the sign bit of resultState, then calls process again with null arguments.
 */
package app.route

import kotlin.coroutines.Continuation

class SuspendCallContinuation(val owner: RouteRepository, completion: Continuation<Any?>?) {
    var ref: kotlin.jvm.internal.z_2? = null
    var label = 0
    var result: Any? = null
    var resultState = 0

    suspend fun invokeSuspend(c: Any?): Any? {
        result = c
        resultState = (resultState or Int.MIN_VALUE)
        return owner.process(null, null, null)
    }
}
