// Stand-in: WorkConstraints hands on to WorkManager's Constraints constructor. WorkTask runs one unit of work.
package work

import androidx.work.Constraints
import androidx.work.NetworkType
import network.NetworkRequestHolder

/**
 * The request argument is ignored: the Constraints gets the network type and the flags, with no
 * network request set.
 */
fun WorkConstraints(
    request: NetworkRequestHolder, networkType: NetworkType, requiresCharging: Boolean, requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean, requiresStorageNotLow: Boolean, contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long, contentUriTriggers: Set<Constraints.ContentUriTrigger>
): Constraints = Constraints(
    networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
    contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers
)

class WorkTask(private val work: Runnable) {
    fun execute() = work.run()
}
