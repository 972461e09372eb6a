/*
 * Runs one of several actions on the f0.u_2 value `state`, chosen by `kind`, as a two-argument
 * suspend lambda. Kinds 0 and 1 pass `state.f` a page one above or one below `state.h()`, and kind
 * 2 runs an e5.v0_2 block through `state.a` at default mutate priority. Any other kind calls
 * `state.m(count, true)` without suspending. `invoke` always asks `create` for a fresh copy and
 * drives that copy's `invokeSuspend`. For kinds 0 to 2, `count` serves as the resume label: it is
 * 0 on the first entry and 1 after a suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import errors.Errors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class CounterSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    val kind: Int
    val state: f0.u_2
    /**
     * For kinds 0 to 2 this is the coroutine's resume label; for any other kind it is the page
     * handed to `state.m`.
     */
    var count: Int = 0

    /**
     * This constructor always produces kind 3 and keeps the given `count` for the page branch.
     */
    constructor(state: f0.u_2, count: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 3
        this.state = state
        this.count = count
    }

    /**
     * `count` stays 0 here, so a coroutine built this way starts at its first label.
     */
    constructor(state: f0.u_2, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.state = state
    }

    /**
     * The `value` argument is ignored. Kinds 0 to 2 get a copy whose label starts at 0, while
     * other kinds carry their `count` over as the page.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> CounterSuspendLambda(state, completion as Continuation<Any?>, 0)
            1 -> CounterSuspendLambda(state, completion as Continuation<Any?>, 1)
            2 -> CounterSuspendLambda(state, completion as Continuation<Any?>, 2)
            else -> CounterSuspendLambda(state, count, completion as Continuation<Any?>)
        }
    }

    /**
     * Kinds 0 to 2 return what `invokeSuspend` returns, which may be COROUTINE_SUSPENDED. The last
     * branch discards that result and always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1, p2 as Continuation<*>) as CounterSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as CounterSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, p2 as Continuation<*>) as CounterSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> {
                val lambda = create(p1, p2 as Continuation<*>) as CounterSuspendLambda
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // Label 0 means first entry and 1 means resumed after `state.f` suspended; any
                // other label goes to Errors.illegalState.
                val label = count
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // On resume, an IllegalArgumentException carried by the result is
                        // swallowed, so the coroutine still finishes with Unit.
                        result.throwOnFailure()
                    } catch (e: IllegalArgumentException) {
                        // A rejected page change is ignored.
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        // For example, when `state.h()` is 4, page 5 is requested.
                        val page = state.h() + 1
                        // The label is set before the call so that a later resume enters the
                        // label-1 branch instead of requesting the page again.
                        count = 1
                        if (f0.u_2.f(state, page, this) === suspended) {
                            return suspended
                        }
                    } catch (e: IllegalArgumentException) {
                        // A rejected page change is ignored.
                    }
                }
                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = count
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: IllegalArgumentException) {
                        // A rejected page change is ignored.
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        // For example, when `state.h()` is 4, page 3 is requested.
                        val page = state.h() - 1
                        count = 1
                        if (f0.u_2.f(state, page, this) === suspended) {
                            return suspended
                        }
                    } catch (e: IllegalArgumentException) {
                        // A rejected page change is ignored.
                    }
                }
                return Unit
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = count
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Unlike kinds 0 and 1, kind 2 catches nothing, so any failure from `state.a`
                    // is rethrown here.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = e5.v0_2(2, 1, null)
                    // The label is set before the call for the same reason as in kind 0.
                    count = 1
                    val priority = androidx.compose.foundation.MutatePriority.Default
                    if (state.a(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                result.throwOnFailure()
                // Here `count` is the page passed in by the first constructor or carried over by
                // `create`; this branch never suspends.
                val page = count
                state.m(page, true)
                return Unit
            }
        }
    }
}
