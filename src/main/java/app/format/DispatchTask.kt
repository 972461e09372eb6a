/*
 * Collects the worker's flow with Default priority when mode is 0, and with UserInput priority for
 * any other mode.
 */
package app.format

import app.input.InteractionPriority
import app.ui.ProgressState

class DispatchTask(private val mode: Int, private val worker: ProgressState) {
    suspend fun run() {
        when (mode) {
            0 -> worker.collectFlow(InteractionPriority.Default)
            else -> worker.collectFlow(InteractionPriority.UserInput)
        }
    }
}
