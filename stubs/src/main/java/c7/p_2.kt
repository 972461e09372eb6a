// Stand-in: Room's InvalidationTracker seen by its table-name notifier (R8 name c7.p_2): the flow of invalidated table names and the observer registry with its lock.
package c7

import androidx.room.InvalidationTracker
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableSharedFlow

class p_2 {
    @JvmField val h = MutableSharedFlow<Set<String>>(extraBufferCapacity = 16)
    @JvmField val b = Registry()

    class Registry {
        @JvmField val e = ReentrantLock()
        @JvmField val d = LinkedHashMap<InvalidationTracker.Observer, w_2>()
    }
}
