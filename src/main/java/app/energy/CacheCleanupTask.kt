package app.energy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [RefreshTask] on the IO dispatcher.
 */
suspend fun RouteState.CacheCleanupTask(deleteFiles: Boolean, deleteRegions: Boolean) {
    // `RefreshTask` takes `deleteRegions` first, so the flags are passed in reverse order.
    withContext(Dispatchers.IO) { RefreshTask(deleteRegions, deleteFiles) }
}
