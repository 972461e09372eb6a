// Stand-in: an R8-merged lifecycle observer under core's package (kind 2: lifecycle's LifecycleEventEffect observer,
// which runs the latest onEvent held in the state when the awaited event arrives); hands on to LifecycleEventObserver.
package androidx.core.view

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class p_2(@JvmField val kind: Int, private val target: Lifecycle.Event, private val onEvent: State<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == target) (onEvent.value as Function0<*>).invoke()
    }
}
