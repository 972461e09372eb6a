/*
 * A three-argument suspend lambda that runs one action at once, chosen by `kind`, and never
 * suspends. Kind 0 calls the ub receiver's `n` callback, kind 1 sets a BooleanRef to true, kind 2
 * does nothing, and any other kind starts dragging a ComposeItemHolder. `invoke` ignores its first
 * two arguments, builds a new instance with the third as its completion, runs `invokeSuspend` and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.ui.ub
import app.favorites.edit.ComposeItemHolder
import kotlin.coroutines.Continuation
import app.coroutines4.SuspendLambda
import kotlin.jvm.internal.Ref
import org.mibevel.lib.ui.favorites.EditFavoriteActivity

class FavoriteEditSuspendLambda(
    val kind: Int,
    val receiver: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), (Any?, Any?, Any?) -> Any? {

    /**
     * The third argument must be a Continuation; each branch copies `kind` and `receiver` into the
     * new instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val lambda = FavoriteEditSuspendLambda(0, receiver, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            1 -> {
                val lambda = FavoriteEditSuspendLambda(1, receiver, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            2 -> {
                val lambda = FavoriteEditSuspendLambda(2, receiver, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }

            else -> {
                val lambda = FavoriteEditSuspendLambda(3, receiver, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Every branch first rethrows a failed result, so no action runs on failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.throwOnFailure()
                (receiver as ub).n.invoke()
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                (receiver as Ref.BooleanRef).element = true
                return Unit
            }

            2 -> {
                // Kind 2 has no effect beyond rethrowing a failure.
                result.throwOnFailure()
                return Unit
            }

            else -> {
                result.throwOnFailure()
                // The receiver must be a ComposeItemHolder for any kind above 2.
                val item = receiver as ComposeItemHolder
                val listener = item.callbacks
                // Nothing is dragged when the item has no callbacks. The callbacks' owner
                // must be an EditFavoriteActivity.
                if (listener != null) {
                    (listener.delegate as EditFavoriteActivity).swipeCallbackHelper.startDrag(item)
                }
                return Unit
            }
        }
    }
}
