// Stand-in: an R8-merged lifecycle observer under its minified name (kind 0: hands each lifecycle event to the given
// function, as a lifecycle-event effect does); hands on to LifecycleEventObserver.
package b1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class a_2(private val onEvent: Function1<*, *>, @JvmField val kind: Int) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (onEvent as (Lifecycle.Event) -> Any?).invoke(event)
    }
}
