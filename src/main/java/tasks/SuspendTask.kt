// App class the code names (no file holds it; no caller shows the body of its stage 24, the only stage named):
// takes its arguments and does nothing more.
package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendTask(val stage: Int, val receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
