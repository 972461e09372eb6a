// Stand-in: Room's ObservedTableStates (R8 name c7.t_2): per-table observer counts and trigger states, the needs-sync and in-sync flags and their locks.
package c7

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class t_2(size: Int) {
    @JvmField val a = ReentrantLock()
    @JvmField val b = LongArray(size)
    @JvmField val c = BooleanArray(size)
    @JvmField @Volatile var d = false
    @JvmField val e = ReentrantLock()
    @JvmField @Volatile var f = false

    /** Counts one more observer of each table; true when a table got its first one. */
    fun a(tableIds: IntArray): Boolean = a.withLock {
        var changed = false
        for (id in tableIds) {
            if (b[id]++ == 0L) {
                d = true
                changed = true
            }
        }
        changed
    }

    /** Counts one observer less of each table; true when a table lost its last one. */
    fun b(tableIds: IntArray): Boolean = a.withLock {
        var changed = false
        for (id in tableIds) {
            if (--b[id] == 0L) {
                d = true
                changed = true
            }
        }
        changed
    }
}
