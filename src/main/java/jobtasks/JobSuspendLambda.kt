// App class no file holds, written from its caller (app.location2.ActionSuspendLambda kind 3): the body of the job that
// replaces the holder's previous one; it cancels the previous job and waits for it to end.
package jobtasks

import joblaunch.JobHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class JobSuspendLambda(
    private val previous: Job?,
    private val holder: JobHolder,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
