/*
 * Builds a one-time WorkManager request for the favourite locations worker, passing the
 * remote-only flag as input data and holding it until a network connects, then queues it under one
 * unique name.
 */
package app.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.mibevel.lib.data.rest.workers.SyncFavoriteLocationsWorker

/** Starts a favourite locations sync with the server once a network is available. */
object SyncNotifier {
    @JvmStatic
    fun requestSync(context: Context, onlySyncToRemote: Boolean) {
        val request = OneTimeWorkRequest.Builder(SyncFavoriteLocationsWorker::class.java)
            .setInputData(Data.Builder().putBoolean("only_sync_to_remote", onlySyncToRemote).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // APPEND_OR_REPLACE chains the request after pending work of that name, or starts a new
        // chain if that work failed or was cancelled.
        WorkManager.getInstance(context).enqueueUniqueWork("sync_favorite_locations", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
