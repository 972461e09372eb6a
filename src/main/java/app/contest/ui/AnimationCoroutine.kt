package app.contest.ui

import androidx.compose.foundation.MutatePriority
import jobs.CoroutineHolder
import kotlinx.coroutines.coroutineScope
import motion.AnimationHolder
import tasks.SuspendTask

/**
 * target must have the type its kind expects, or the cast throws ClassCastException.
 */
suspend fun animationCoroutine(kind: Int, target: Any?): Any? {
    return when (kind) {
        0 -> {
            val animationHolder = target as AnimationHolder
            animationHolder.animatable.animateTo(0f)
            // Unit makes every branch produce an Any? result.
            Unit
        }
        1 -> {
            val dismissState = target as androidx.compose.material3.SwipeToDismissBoxState
            val anchoredState = dismissState.a
            val animationSpec = if (anchoredState.c()) {
                anchoredState.d
            } else {
                z.a_2.a
            }
            anchoredState.a(androidx.compose.material3.SwipeToDismissBoxValue.Settled, MutatePriority.Default, z.c_2(anchoredState, animationSpec, null))
            Unit
        }
        else -> {
            val job = (target as CoroutineHolder).job
            // coroutineScope waits for the task and its children and returns the task's result.
            coroutineScope(SuspendTask(24, job, null))
        }
    }
}
