/*
 * Keeps the user's favorite locations in step between the local database and the REST API as a
 * WorkManager coroutine job. doWork fetches the server list once and hands that same list to each
 * step. Unless only_sync_to_remote is set, server entries are merged into local rows and synced
 * local rows missing from the server are deleted. After that, the whole local list is uploaded if
 * it differs from the server. The isSynced flag on local entities is the shared state: false keeps
 * a local edit from being overwritten, and true marks a row that the deletion step may remove.
 */
package org.mibevel.lib.data.rest.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.favorite.FavoriteLocation2
import app.logging.AppLogger
import app.userprofile.ProfileDefaults2
import io.swagger.client.ApiException
import io.swagger.client.api.FavoriteLocationApi
import io.swagger.client.model.FavoriteLocation
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase
import java.util.Objects

class SyncFavoriteLocationsWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    /**
     * The DAO is obtained once, when the worker is built, from the application context.
     */
    private val favoriteLocationDao = FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(applicationContext)
        .favoriteLocationDao()
    private val favoriteLocationApi = FavoriteLocationApi()

    override suspend fun doWork(): Result {
        // Without a configured profile the job does nothing and still reports success, so
        // WorkManager does not retry it.
        if (!ProfileDefaults2.isProfileConfigured(applicationContext)) {
            return Result.success()
        }

        // A missing key or a non-Boolean value counts as false, so the full two-way sync runs.
        val onlySyncToRemote = inputData.keyValueMap["only_sync_to_remote"] as? Boolean ?: false

        try {
            val favoriteLocations = favoriteLocationApi.findAllFavoriteLocationsByUser()
            AppLogger.logger.info("Got ${favoriteLocations.size} entries from API.")
            // Merging and deleting run before the upload, so the upload compares and sends a local
            // list that already holds the server's changes.
            if (!onlySyncToRemote) {
                mergeRemoteFavorites(favoriteLocations)
                pushLocalOnlyFavorites(favoriteLocations)
            }
            pushFavoritesToServer(favoriteLocations)

            return Result.success()
        } catch (apiException: ApiException) {
            val code = apiException.code
            AppLogger.logger.error(apiException, "Could not load or write favorite locations on API. HTTP-Code: $code")

            // Codes 0 and 401 and any code from 410 to 505 retry, for example 500; 404, 403 or 506
            // end as failure.
            return when (code) {
                0 -> Result.retry()
                404 -> Result.failure()
                401 -> Result.retry()
                in 410..505 -> Result.retry()
                else -> Result.failure()
            }
        }
    }

    /**
     * Copies the server fields into the entity, widening Float coordinates to Double, and marks it
     * synced because it now matches the server.
     */
    private fun FavoriteLocation.mapToEntity(entity: FavoriteLocation2) {
        entity.favoriteName = favoriteName
        entity.name = name
        entity.address = address
        entity.latitude = latitude.toDouble()
        entity.longitude = longitude.toDouble()
        entity.sorting = sorting
        entity.isSynced = true
    }

    /**
     * Returns true when the counts differ, or when any remote uuid has no local row or a differing
     * field. Each local row is looked up through the DAO by uuid rather than taken from the local
     * list. Coordinates are compared after narrowing the local Double to Float.
     */
    private suspend fun hasDifferences(
        remote: List<FavoriteLocation>,
        local: List<FavoriteLocation2>,
    ): Boolean {
        if (remote.size != local.size) {
            return true
        }
        remote.forEach { remoteItem ->
            val localEntity = favoriteLocationDao
                .findByUuid(remoteItem.uuid)
            when {
                localEntity == null -> return true
                localEntity.favoriteName != remoteItem.favoriteName -> return true
                localEntity.name != remoteItem.name -> return true
                localEntity.address != remoteItem.address -> return true
                remoteItem.latitude != localEntity.latitude.toFloat() -> return true
                remoteItem.longitude != localEntity.longitude.toFloat() -> return true
                localEntity.sorting != remoteItem.sorting -> return true
            }
        }
        return false
    }

    // Deletes local favorites that were already synced but no longer exist on the server.
    private suspend fun pushLocalOnlyFavorites(favoriteLocations: List<FavoriteLocation>) {
        val localFavorites = favoriteLocationDao.runUntilDone()
        localFavorites.forEach {
            val remoteFavoriteLocation = favoriteLocations
                .firstOrNull { favoriteLocation -> favoriteLocation.uuid == it.uuid }
            // Unsynced rows are kept, since they are local additions that have not been uploaded
            // yet.
            if (remoteFavoriteLocation == null && it.isSynced) {
                favoriteLocationDao.delete(it)
            }
        }
    }

    /**
     * Sorting is reassigned from list position: index 0 gives 1000 and index 2 gives 3000,
     * following the order that runUntilDone returns.
     */
    private suspend fun pushFavoritesToServer(favoriteLocations: List<FavoriteLocation>) {
        val local = favoriteLocationDao.runUntilDone()
        if (!hasDifferences(favoriteLocations, local)) {
            return
        }

        val remoteFavoriteLocations: MutableList<FavoriteLocation> = ArrayList()
        local.forEachIndexed { index, localFavorite ->
            val remoteFavorite = FavoriteLocation().also {
                it.uuid = localFavorite.uuid
                it.favoriteName = localFavorite.favoriteName
                it.name = localFavorite.name
                it.address = localFavorite.address
                it.latitude = localFavorite.latitude.toFloat()
                it.longitude = localFavorite.longitude.toFloat()
                it.sorting = (index + 1) * 1000
            }
            remoteFavoriteLocations.add(remoteFavorite)
        }
        favoriteLocationApi.updateFavoriteLocationsOfUser(remoteFavoriteLocations)
        AppLogger.logger.info("Sucessfully synced ${remoteFavoriteLocations.size} items to server.")
        // Local rows get the same sorting values and the synced flag only after the update call
        // returns; if it throws, they stay unchanged.
        local.forEachIndexed { index, entity ->
            entity.isSynced = true
            entity.sorting = (index + 1) * 1000
            favoriteLocationDao.dispatchWith(entity)
        }
    }

    private suspend fun mergeRemoteFavorites(favoriteLocations: List<FavoriteLocation>) {
        favoriteLocations.forEach { remoteFavorite ->
            val entity = favoriteLocationDao
                .findByUuid(remoteFavorite.uuid)
            if (entity != null) {
                // A local row that is not synced holds an edit that has not been uploaded, so the
                // server version is not applied to it.
                if (!entity.isSynced) return@forEach
                remoteFavorite.mapToEntity(entity)
                favoriteLocationDao.dispatchWith(entity)
            } else {
                // A null remote uuid makes requireNonNull throw NullPointerException, which the
                // ApiException handler in doWork does not catch.
                val newEntity = FavoriteLocation2(
                    uuid = Objects.requireNonNull(remoteFavorite.uuid)
                )
                remoteFavorite.mapToEntity(newEntity)
                favoriteLocationDao.insert(newEntity)
            }
        }
    }
}
