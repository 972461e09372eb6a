/*
 * Continuation frame for one suspension. Each resumption stores the result, sets the top bit of
 * label (Int.MIN_VALUE), and passes itself with 0L and null to ic.d0_2.P, returning that call's
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelayContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var sequenceState: kotlin.jvm.internal.c0_2? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ic.d0_2.P(0L, null, this)
    }
}
