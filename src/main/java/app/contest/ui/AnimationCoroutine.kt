/*
 * Runs one of three suspending actions on target, chosen by kind: 0 animates an AnimationHolder's
 * animatable to 0f, 1 resets a swipe-to-dismiss state, and any other kind runs a SuspendTask over
 * a CoroutineHolder's job in a new coroutine scope.
 */
package app.contest.ui

import androidx.compose.foundation.MutatePriority
import jobs.CoroutineHolder
import kotlinx.coroutines.coroutineScope
import motion.AnimationHolder
import tasks.SuspendTask

suspend fun animationCoroutine(kind: Int, target: Any?): Any? {
    return when (kind) {
        0 -> {
            val animationHolder = target as AnimationHolder
            animationHolder.animatable.animateTo(0f)
            // Cases 0 and 1 return Unit, while the default case returns whatever the
            // coroutineScope block yields.
            Unit
        }
        1 -> {
            val dismissState = target as androidx.compose.material3.SwipeToDismissBoxState
            // Animates the box back to Settled, with the state's own animation spec.
            dismissState.reset()
            Unit
        }
        else -> {
            val job = (target as CoroutineHolder).job
            coroutineScope(SuspendTask(24, job, null))
        }
    }
}
