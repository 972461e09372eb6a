/*
 * Job node whose cancellation callback acts on a continuation according to mode. Mode 0 is
 * single-use: it takes the cause from the job, hands it to continuation.d, then calls n() unless
 * x() holds. Any other mode resumes the continuation with Unit.
 */
package app.coroutines2

internal class ModeJobNode(
    val continuation: ic.l_2<Any?>,
    val mode: Int
) : JobNode() {
    override fun isSingleUse() = mode == 0

    override fun onCancelled(cause: Throwable?) {
        when (mode) {
            0 -> {
                // the cause is taken from the cancelled job, not from the handler argument
                val exception = continuation.q(job)
                // When x() holds, settle the dispatched wrapper's state first. A reusable marker
                // is swapped for the exception and the handler returns, an existing Throwable also
                // returns, and anything else is cleared to null before handling continues.
                if (continuation.x()) {
                    val dispatched = continuation.d as nc.f_2
                    val stateUpdater = nc.f_2.h
                    loop@ while (true) {
                        val state = stateUpdater.get(dispatched)
                        val reusableMarker = nc.b_2.c
                        if (state == reusableMarker) {
                            do {
                                if (stateUpdater.compareAndSet(dispatched, reusableMarker, exception))
                                    return
                            } while (stateUpdater.get(dispatched) === reusableMarker)
                            continue
                        }
                        if (state is Throwable)
                            return
                        do {
                            if (stateUpdater.compareAndSet(dispatched, state, null))
                                break@loop
                        } while (stateUpdater.get(dispatched) === state)
                    }
                }
                continuation.d(exception)
                if (!continuation.x())
                    continuation.n()
            }
            else -> continuation.resumeWith(Result.success(Unit))
        }
    }
}
