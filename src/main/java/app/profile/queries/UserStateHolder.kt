/*
 * Keeps one value in a StateFlow from lc.c1_2.c, starting from e5.z0_2.b or a zero-filled IntArray
 * of the given size; getState reads it as e5.x0_2 and updateState replaces it.
 */
package app.profile.queries

import app.ui.CollectorStep

class UserStateHolder {
    val state: kotlinx.coroutines.flow.StateFlow<Any?>

    fun getState(): e5.x0_2 {
        return state.value as e5.x0_2
    }

    suspend fun collectInto(collectorStep: CollectorStep): Any? {
        state.collect(collectorStep)
        com.google.protobuf.b_2.w()
        return null
    }

    constructor() {
        state = lc.c1_2.c(e5.z0_2.b)
    }

    constructor(size: Int) {
        state = lc.c1_2.c(IntArray(size))
    }

    /**
     * newState replaces e5.p0_2, e5.z0_2.b, or an e5.c_2 with a smaller a. An e5.n0_2, or an
     * e5.c_2 whose a is not smaller, makes continue retest state.j with next still equal to
     * current.
     */
    fun updateState(newState: e5.x0_2) {
        do {
            val current = state.value
            var next = current as e5.x0_2
            if (next !is e5.p0_2 && next != e5.z0_2.b) {
                if (next !is e5.c_2) {
                    // keeps the current state
                    if (next is e5.n0_2) {
                        continue
                    }
                    qj.s0_2.t()
                    return
                }
                // only a newer state replaces the current one
                if (newState.a <= next.a) {
                    continue
                }
            }
            next = newState
        } while (!state.j(current, next))
    }
}
