// App class no file holds, written from its caller (app.location2.ActionSuspendLambda kind 3): the slot of the one job
// that runs at a time; a new job takes it over from the previous one.
package joblaunch

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class JobHolder {
    @JvmField val currentJob = AtomicReference<Job?>(null)
}
