// Stand-in: invented WorkManager names, aliases of the real androidx.work classes; WorkConstraints hands on to the Constraints constructor. WorkTask runs one unit of work.
package work

import androidx.work.Constraints
import androidx.work.NetworkType
import network.NetworkRequestHolder

typealias NetworkCondition = androidx.work.NetworkType
typealias ExistingPolicy = androidx.work.ExistingPeriodicWorkPolicy
typealias PeriodicRequestBuilder = androidx.work.PeriodicWorkRequest.Builder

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
