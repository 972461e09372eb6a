package recorderflow

import app.log.MultiRoleHolder
import app.recorder.StartPositionValidator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The recording session's set-up on the IO dispatcher (MultiRoleHolder.startRecordingSession): the navigation way's
 * start position check (StartPositionValidator on the same holder: the way's distances, planned speed, the route
 * locator and the match of the last position).
 */
class RecordingSetupLambda(@JvmField val holder: MultiRoleHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(StartPositionValidator(holder)) { scope.validate() }
}
