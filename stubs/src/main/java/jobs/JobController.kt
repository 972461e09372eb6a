// Stand-in: an R8-merged job controller under invented names: the executor its pending job is handed to, and the job.
package jobs

import java.util.concurrent.Executor

class JobController(@JvmField val executor: Executor, @JvmField val work: Runnable) {
    @JvmField var pendingJob: Any? = null
}

class ControllerJob(private val controller: JobController, private val cancelled: Boolean) : Runnable {
    override fun run() {
        if (!cancelled) controller.work.run()
    }
}
