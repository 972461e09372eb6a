/*
 * Wraps ActionScope.settle in a suspendable lambda over a CoroutineScope. invoke runs the first
 * step of a copy made by create. label separates that first step, which calls settle, from the
 * resumption after settle has suspended. The file-level suppression gives access to the internal
 * SuspendLambda base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package swipe

import app.log.ErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SettleCoroutine(
    val source: ActionScope,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SettleCoroutine(source, completion as Continuation<Any?>, if (kind == 0) 0 else 1)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val suspended = (create(p1, p2) as SettleCoroutine).invokeSuspend(Result.success(Unit))
        return suspended
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before the call so that resuming after a suspension enters the label 1
                // branch, which only rethrows a failure.
                label = 1
                if (source.settle(this) === suspended) return suspended
            }

            1 -> result.throwOnFailure()
            else -> {
                ErrorHandler.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
