// Stand-in: a library's event dispatcher that delivers directly or through a main-thread Handler keeping only the latest event; plain Android Handler.
package app.dispatch

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

open class DispatchEvent

class LatestEventRunnable(private val listeners: List<(DispatchEvent) -> Unit>) : Runnable {
    @JvmField val b: Any = AtomicReference<Any?>(null)

    override fun run() {
        val event = (b as AtomicReference<Any?>).getAndSet(null) as DispatchEvent? ?: return
        for (listener in listeners) listener.invoke(event)
    }
}

class EventDispatcher(useMainHandler: Boolean) {
    val listeners: MutableList<(DispatchEvent) -> Unit> = CopyOnWriteArrayList()
    val useHandler: Lazy<Boolean> = lazyOf(useMainHandler)
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    val pendingRunnable = LatestEventRunnable(listeners)
}

class TaskCompletion(@JvmField val task: app.tasks.PendingTask)
