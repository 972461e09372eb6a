/*
 * Suspends a caller until a frame arrives, then runs its callback with the frame time in
 * nanoseconds, in one of three ways fixed at construction by kind. source and auxiliary are typed
 * as Any and re-cast in each branch of withFrameNanos, so their real types must match the kind the
 * constructor set. Each branch suspends through suspendCancellableCoroutine and registers a
 * cancellation handler built from the waiting entry it created.
 */
package app.state

import actions.VersionedTask
import android.view.Choreographer
import callbacks.RemovalAction
import handles.CancelAction
import kotlinx.coroutines.suspendCancellableCoroutine
import platform.FrameCallbackResumer
import platform.UiThreadDispatcher

/**
 * Frame clock with three modes, selected by the constructor used:
 * 0 registers awaiters with a broadcast helper, 1 waits for a latch before
 * delegating to another clock, 2 schedules frames on a [Choreographer].
 */
class ChoreographerFrameClock : FrameClock {
    /**
     * Selects the branch in withFrameNanos. The constructors set only 0, 1 or 2, and any value
     * other than 0 or 1 takes the Choreographer branch.
     */
    val kind: Int
    val source: Any
    val auxiliary: Any

    constructor(onAwaiterAdded: () -> Unit) {
        kind = 0
        source = onAwaiterAdded
        auxiliary = androidx.lifecycle.l1_2(6)
    }

    constructor(delegate: FrameClock) {
        kind = 1
        source = delegate
        // Each instance gets its own latch, so awaiters of this clock wait on it before they reach
        // the delegate.
        auxiliary = FrameLatch()
    }

    constructor(choreographer: Choreographer, dispatcher: UiThreadDispatcher) {
        kind = 2
        source = choreographer
        auxiliary = dispatcher
    }

    // Suspends until the latch is open, then waits for a frame of the wrapped clock.
    private suspend fun <R> awaitLatchThenFrame(onFrame: (Long) -> R): R {
        val latch = auxiliary as FrameLatch
        // When the latch is already open, the call goes straight to the delegate without
        // suspending.
        if (!latch.isOpen()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(latch.lock) {
                    // The add runs under the latch's lock, so it is serialised with any other code
                    // that synchronizes on that lock.
                    latch.awaiters.add(continuation)
                }
                continuation.invokeOnCancellation(VersionedTask(3, latch, continuation))
            }
        }
        // Reached only after the latch wait has resumed or been skipped. The frame itself comes
        // from the wrapped clock.
        return (source as FrameClock).withFrameNanos(onFrame)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        return when (kind) {
            0 -> {
                suspendCancellableCoroutine<R> { continuation ->
                    val awaiter = FrameAwaiter()
                    awaiter.continuation = continuation
                    awaiter.onFrame = onFrame
                    // The returned handle is what the cancellation handler below is built from.
                    val handle = (auxiliary as androidx.lifecycle.l1_2).g(awaiter, source as () -> Unit)
                    continuation.invokeOnCancellation(CancelAction(handle, 1))
                }
            }

            1 -> awaitLatchThenFrame(onFrame)

            else -> {
                val dispatcher = auxiliary as UiThreadDispatcher
                suspendCancellableCoroutine<R> { continuation ->
                    val callback = FrameCallbackResumer(continuation, this, onFrame)
                    // When the dispatcher drives this same choreographer, callbacks share its one
                    // posted dispatchCallback instead of each posting its own.
                    if (dispatcher.choreographer == source as Choreographer) {
                        // Same choreographer as the dispatcher: queue on its shared frame callback.
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingFrameCallbacks.add(callback)
                            // While frameScheduled is set, no further post happens, so many
                            // awaiters in one frame lead to a single postFrameCallback.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        // The cancellation handler is built from the dispatcher and the callback,
                        // matching the pending list where the callback was queued.
                        continuation.invokeOnCancellation(RemovalAction(12, dispatcher, callback))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(RemovalAction(13, this, callback))
                    }
                }
            }
        }
    }
}
