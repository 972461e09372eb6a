// App class named by ContestTaskContinuation 10 (the recorder's update of its recording through the recording manager, on IO).
// Its body is not in the tree: it changes nothing and answers false, so the recorder shows its error snackbar.
package recording

import app.recording2.RecordingBinder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecordingTask(
    private val manager: RecordingBinder,
    private val value: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = false
}
