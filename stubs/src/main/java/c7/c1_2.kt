// Stand-in: Room's trigger sync block (R8 name c7.c1_2): starts tracking the tables whose op is ADD and stops those whose op is REMOVE.
package c7

import kotlin.coroutines.Continuation

class c1_2(
    private val changes: Array<s_2?>,
    private val tracker: d1_2,
    private val connection: s0_2,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        changes.forEachIndexed { tableId, op ->
            when (op) {
                s_2.ADD -> tracker.b(connection, tableId)
                s_2.REMOVE -> tracker.c(connection, tableId)
                else -> {}
            }
        }
    }
}
