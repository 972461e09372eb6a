package lambdas

import animation.AnimationStateHolder
import androidx.compose.animation.core.animateTo
import app.log.MultiRoleHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll-offset animation of a [MultiRoleHolder] (kind 11): runs the holder's animation state
 * back to 0.
 */
class IndexedSuspendLambda(private val kind: Int, private val holder: MultiRoleHolder, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.secondary as AnimationStateHolder).state.animateTo(0f)
    }
}
