/*
 * Reloads the home items of a CacheViewModel by starting its startup loads and a sync
 * concurrently, then handing their results to applyResults. The index 3 result is awaited first
 * because CacheApplyTask takes it as input. Without clearAll, a first apply uses whatever finished
 * within a second, and a second apply follows only if something was missing. With clearAll,
 * everything, including the sync, is awaited before a single apply.
 */
package app.home2

import app.details.CacheApplyTask
import app.route.HomeItem as WayRoute
import app.sync.CacheSyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CacheRefreshTask(
    private val owner: CacheViewModel,
    private val clearAll: Boolean
) {
    suspend fun execute(scope: CoroutineScope): Boolean {
        owner._isLoading.value = true
        if (clearAll) {
            owner._isGeocoding.value = true
        }

        // Emptied first so nothing from the previous load remains until applyResults fills it
        // again.
        owner._itemsState.value = emptyList()

        // Fire all initialisation work in parallel so they don't queue behind each other.
        val lastItemDeferred        = scope.async { CacheStartupTask(owner, 1).execute() }
        val allLogDeferred          = scope.async { CacheStartupTask(owner, 3).execute() }
        val statsDeferred           = scope.async { CacheStartupTask(owner, 2).execute() }
        val listDeferred            = scope.async { CacheStartupTask(owner, 0).execute() }
        val usStatusDeferred  = scope.async { CacheSyncTask(2, 1).execute() }

        // This finishes before the apply task starts, so the one-second wait below only covers
        // what is still running.
        val allLogFlowAwait = allLogDeferred.await() as WayRoute?

        val lastFlowDeferred        = scope.async { CacheApplyTask(owner, allLogFlowAwait, 24).execute() }

        // These flags stay false when clearAll is set, so the +1000 below only hits results that
        // missed the fast path.
        var waitLastItem = false
        var waitLastFlow = false
        var waitList     = false
        var waitstate = false

        if (!clearAll) {
            // Wait up to a second, then apply whatever results are already there.
            kotlinx.coroutines.withTimeoutOrNull(1000L) {
                // The sync is waited on here but never checked, so a slow sync alone never
                // triggers the second apply.
                listOf(
                    lastItemDeferred, allLogDeferred,
                    statsDeferred, listDeferred, lastFlowDeferred, usStatusDeferred
                ).awaitAll()
            }
            // completedOrNull gives null for an unfinished task, marking it late. For example, a
            // list load taking 1500 ms leaves readyList null, so the first apply gets an empty
            // list.
            val readyLastItem = owner.completedOrNull(lastItemDeferred) as WayRoute?
            val readyLastFlow = owner.completedOrNull(lastFlowDeferred) as WayRoute?
            val readyStats    = owner.completedOrNull(statsDeferred) as List<WayRoute>?
            val readyList     = owner.completedOrNull(listDeferred) as List<WayRoute>?
            waitLastItem = readyLastItem == null
            waitLastFlow = readyLastFlow == null
            waitstate = readyStats == null
            waitList     = readyList == null
            owner.applyResults(
                readyLastItem,
                allLogFlowAwait,
                readyLastFlow,
                readyStats ?: emptyList(),
                readyList ?: emptyList()
            )

            // All data arrived in time – nothing more to do.
            if (!waitLastItem && !waitLastFlow && !waitList && !waitstate) return true
        }

        // Await whatever we didn't get in the fast path; late results get 1000 added to their duration.
        val lastItem        = lastItemDeferred.await() as WayRoute?
        if (waitLastItem && lastItem != null) lastItem.factor += 1000
        // As with lastItem, a late result is bumped once, for example 250 becomes 1250.
        val lastFlow        = lastFlowDeferred.await() as WayRoute?
        if (waitLastFlow && lastFlow != null) lastFlow.factor += 1000
        // A null list from either load is treated as an empty list here.
        val stats           = statsDeferred.await() as List<WayRoute>? ?: emptyList()
        if (waitstate) stats.forEach { it.factor += 1000 }
        val list            = listDeferred.await() as List<WayRoute>? ?: emptyList()
        if (waitList)     list.forEach    { it.factor += 1000 }

        // Otherwise the sync keeps running without holding back the apply.
        if (clearAll) usStatusDeferred.await()
        owner.applyResults(lastItem, allLogFlowAwait, lastFlow, stats, list)
        return true
    }
}
