/*
 * A continuation state machine that calls the block once with context and itself as the
 * continuation, then returns the block's eventual result when it is resumed. label 0 starts the
 * block, label 1 receives the resumed result, and any later call fails. A failed result rethrows
 * at either step.
 */
package app.coroutines3

import kotlin.coroutines.Continuation
import app.coroutines4.RestrictedContinuation
import app.errors.CoroutineErrors
import app.utils.ResultUtils
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.g0_2

/**
 * Runs [block] with [context] once and hands back its result when resumed.
 */
class BlockCoroutine(
    uCont: Continuation<Any?>,
    @JvmField val context: Continuation<Any?>,
    @JvmField val block: Function2<Continuation<Any?>, Continuation<Any?>, Any?>
) : RestrictedContinuation(uCont) {

    /**
     * Moves from 0 to 1 to 2; each value accepts exactly one invokeSuspend call.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ResultUtils.throwOnFailure(result)
                // The block's result is returned directly: a suspension marker leaves label at 1
                // for the resume, and any other value completes the coroutine at once.
                g0_2.c(2, block)
                return block.invoke(context, this)
            }
            1 -> {
                label = 2
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                CoroutineErrors.fail("This coroutine had already completed")
                return null
            }
        }
    }

}
