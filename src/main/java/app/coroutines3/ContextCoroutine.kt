/*
 * Mirrors BlockCoroutine but extends ContinuationImpl with an explicit CoroutineContext, and its
 * block takes untyped parameters. The first invokeSuspend calls the block with context and this
 * continuation. A resume at label 1 rethrows a failure or returns the value, and any further call
 * fails.
 */
package app.coroutines3

import app.coroutines4.ContinuationImpl
import app.errors.CoroutineErrors
import app.utils.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.g0_2

class ContextCoroutine(
    completion: Continuation<Any?>,
    coroutineContext: CoroutineContext,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val context: Continuation<Any?>
) : ContinuationImpl(completion, coroutineContext) {

    /**
     * Moves from 0 to 1 to 2; once it reaches 2, the next invokeSuspend reports that the coroutine
     * already completed.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ResultUtils.throwOnFailure(result)
                g0_2.c(2, block)
                // When the block does not suspend, its value becomes the result immediately, and
                // label 1 is never visited.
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
