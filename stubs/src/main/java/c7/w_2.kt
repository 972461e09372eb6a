// Stand-in: Room's ObserverWrapper (R8 name c7.w_2): an observer with the ids and names of its tables and, for one table, the set reported.
package c7

import androidx.room.InvalidationTracker

class w_2(@JvmField val a: InvalidationTracker.Observer, @JvmField val b: IntArray, @JvmField val c: Array<String>) {
    @JvmField val d: Set<String> = if (c.isNotEmpty()) setOf(c[0]) else emptySet()
}
