/*
 * Runs one of two suspend state machines as a hand-written coroutine body, choosing by variant.
 * Each invoke builds a fresh instance, so state starts at 0; on resume the same instance reenters
 * invokeSuspend with the resumed value and continues after the last suspension. Values needed
 * after a suspension live in fields, since locals are lost whenever the method returns
 * COROUTINE_SUSPENDED.
 */
package app.retry

import hb.y_2
import ib.x_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import q3.q_2
import app.log.s0_2
import motion.o1
import kotlin.jvm.functions.Function2
import swipe.v2

/**
 * Coroutine body shared by two animations: variant 0 keeps animating back and forth
 * between two targets, variant 1 runs a fling with nested pre- and post-fling dispatch.
 */
class DelayedRetry : nb.i, Function2 {
    /**
     * Resume point: variant 0 uses 0 to 2, variant 1 uses 0 to 3; any other value reaches the
     * error branch.
     */
    var state = 0
    val variant: Int
    val source: Any
    /**
     * Variant 0 reads both fields as colour bits for its two targets; variant 1 keeps the starting
     * velocity in secondTimeout and the running velocity in firstTimeout.
     */
    var firstTimeout = 0L
    var secondTimeout = 0L

    constructor(animatable: v.b_2, firstTimeout: Long, secondTimeout: Long, continuation: Continuation?) : super(2, continuation) {
        variant = 0
        source = animatable
        this.firstTimeout = firstTimeout
        this.secondTimeout = secondTimeout
    }

    constructor(scrollingLogic: v2, continuation: Continuation?) : super(2, continuation) {
        variant = 1
        source = scrollingLogic
    }

    override fun create(o: Any?, continuation: Continuation?): Continuation {
        return when (variant) {
            0 -> DelayedRetry(source as v.b_2, firstTimeout, secondTimeout, continuation)
            else -> {
                val lambda = DelayedRetry(source as v2, continuation)
                lambda.secondTimeout = (o as q_2).a
                lambda
            }
        }
    }

    /**
     * Both branches give a new instance to invokeSuspend; variant 1 skips create but sets the same
     * field create would.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (variant) {
            0 -> (create(o as CoroutineScope, o1 as Continuation) as DelayedRetry).invokeSuspend(y_2.a)
            else -> {
                val velocity = (o as q_2).a
                val lambda = DelayedRetry(source as v2, o1 as Continuation)
                lambda.secondTimeout = velocity
                lambda.invokeSuspend(y_2.a)
            }
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val coroutineSingletons = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val animatable = source as v.b_2
                when (state) {
                    1 -> x_2.J(o)
                    // State 0 is the first call and state 2 follows the animation toward the
                    // second target; both then animate toward the first target, while state 1 goes
                    // straight to the loop.
                    0, 2 -> {
                        x_2.J(o)
                        val spec: o1 = v.c_2.t(500, 6, null)
                        state = 1
                        // toULong keeps the Long's bit pattern, so the stored value becomes the
                        // Color unchanged.
                        if (v.b_2.c(animatable, androidx.compose.ui.graphics.Color((firstTimeout).toULong()), spec, this, 12) == coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    else -> {
                        s0_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Alternate between the second and the first target until cancelled
                while (true) {
                    val toSecond: o1 = v.c_2.t(500, 6, null)
                    state = 2
                    if (v.b_2.c(animatable, androidx.compose.ui.graphics.Color((secondTimeout).toULong()), toSecond, this, 12) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                    val toFirst: o1 = v.c_2.t(500, 6, null)
                    state = 1
                    if (v.b_2.c(animatable, androidx.compose.ui.graphics.Color((firstTimeout).toULong()), toFirst, this, 12) == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
            }
            else -> {
                val scrollingLogic = source as v2
                // Copied into a local so the steps fall through: a resume in state 1 skips the
                // first call and uses o as its result, and state 3 goes straight to the final
                // return.
                var resumedState = state
                if (resumedState != 0 && resumedState != 1 && resumedState != 2 && resumedState != 3) {
                    s0_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val initialVelocity = secondTimeout
                x_2.J(o)
                var outcome: Any? = o
                // Let the nested scroll parent consume velocity before the fling
                if (resumedState == 0) {
                    state = 1
                    outcome = scrollingLogic.f.b(initialVelocity, this)
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons
                    }
                    resumedState = 1
                }
                if (resumedState == 1) {
                    val available = q_2.d(initialVelocity, (outcome as q_2).a)
                    firstTimeout = available
                    state = 2
                    outcome = scrollingLogic.a(available, this)
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons
                    }
                    resumedState = 2
                }
                // Offer the velocity left after the fling to the nested scroll parent
                if (resumedState == 2) {
                    val left = (outcome as q_2).a
                    val consumed = q_2.d(firstTimeout, left)
                    firstTimeout = left
                    state = 3
                    outcome = scrollingLogic.f.a(consumed, left, this)
                    if (outcome == coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Combines the starting velocity, the velocity left after the fling and the last
                // call's value through q_2.d.
                return q_2(q_2.d(initialVelocity, q_2.d(firstTimeout, (outcome as q_2).a)))
            }
        }
    }
}
