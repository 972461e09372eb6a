// Stand-in: Glance's timer block scope (withTimer's TimerScope, R8 name b6.e0_2): the scope, its deadline in wall-clock ms and the time left; hands on to kotlinx.coroutines.CoroutineScope.
package b6

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class e0_2(scope: CoroutineScope, @JvmField val b: AtomicReference<Long>) : CoroutineScope by scope {
    fun a(): Long = b.get() - System.currentTimeMillis()
}
