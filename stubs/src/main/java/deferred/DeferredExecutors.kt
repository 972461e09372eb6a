// Stand-in: an executor that keeps the one runnable handed to it until its owner runs it, and a host of deferred
// runnables run together (invented names for R8-merged library pieces).
package deferred

import java.util.concurrent.Executor

class PendingRunnableExecutor : Executor {
    @JvmField var pendingRunnable: Runnable? = null

    override fun execute(command: Runnable) {
        pendingRunnable = command
    }
}

class DeferredHost {
    @JvmField val deferred = ArrayList<Runnable>()

    companion object {
        @JvmStatic
        fun runDeferred(host: DeferredHost) {
            val runnables = ArrayList(host.deferred)
            host.deferred.clear()
            runnables.forEach { it.run() }
        }
    }
}
