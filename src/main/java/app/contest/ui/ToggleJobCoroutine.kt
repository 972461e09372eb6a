/*
 * Starts or cancels a background task based on enabled: when true it launches a WayBackgroundTask
 * and keeps its Job in jobRef, otherwise it cancels whatever job jobRef currently holds.
 */
package app.contest.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.route.WayBackgroundTask
import kotlin.jvm.internal.Ref

fun CoroutineScope.toggleJob(jobRef: Ref.ObjectRef<Job?>, enabled: MutableState<Boolean>, duration: Long, taskState: MutableState<*>) {
    if (enabled.value) {
        jobRef.element = launch(
            block = { WayBackgroundTask(duration, taskState, null, 5).invoke(this) }
        )
    } else {
        jobRef.element?.cancel(null)
    }
}
