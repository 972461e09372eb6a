// Stand-in: a counter whose increments from concurrent coroutines are serialized by a kotlinx.coroutines Mutex.
package counters

import kotlinx.coroutines.sync.Mutex

class GuardedCounter {
    @JvmField val mutex = Mutex()
    @JvmField var count = 0
}
