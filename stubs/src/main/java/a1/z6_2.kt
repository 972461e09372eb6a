// Stand-in: flow collectors under their R8 name (a1.z6_2). Kind 8 (paging) hands each collected value on to the wrapped
// collector (first; second is the paging target). Kinds 12 (a profile edit state, with the profile view model) and 14
// (MultiTaskContinuation's last kind: a state, with its scope): the tree shows neither collector's body, so they fail.
package a1

import kotlinx.coroutines.flow.FlowCollector

class z6_2(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            12, 14 -> throw UnsupportedOperationException("a1.z6_2 kind $kind: the collector's body is not in the tree")
            else -> (first as FlowCollector<Any?>).emit(value)
        }
    }
}
