/*
 * Wraps the favorite_location queries as suspend functions, each handing a query object to Room's
 * performSuspending on the given database. Reads pass read-only without a transaction, and writes
 * pass read-write inside a transaction. Several reads share one query, so loadAll and
 * fetchLocations just call runUntilDone.
 */
package app.favorite

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.state.MultiCaseInvoker
import app.ui.DbQueryFunction
import app.ui.WorkQueryAction

/**
 * The favorite_location queries of [SyncCoordinator] as suspend calls; each runs one of the
 * query lambdas on a Room connection.
 */
@Suppress("UNCHECKED_CAST")
abstract class FavoriteLocationDao(val database: RoomDatabase) {
    /**
     * The list is cast unchecked, so a wrong element type only fails when an element is read.
     */
    suspend fun runUntilDone(): List<FavoriteLocation2> =
        performSuspending(database, true, false, MultiCaseInvoker(27)) as List<FavoriteLocation2>

    suspend fun loadAll(): List<FavoriteLocation2> = runUntilDone()

    suspend fun fetchLocations(): List<FavoriteLocation2> = runUntilDone()

    /** A missing id gives a new, empty favorite. */
    suspend fun getLocationById(id: Int): FavoriteLocation2 =
        performSuspending(database, true, false, DbQueryFunction(id, 8)) as FavoriteLocation2? ?: FavoriteLocation2()

    /**
     * The cast needs a non-null result, because Boolean is not nullable here.
     */
    suspend fun findByName(favoriteName: String): Boolean =
        performSuspending(database, true, false, WorkQueryAction(favoriteName, 15)) as Boolean

    /**
     * This may return null, unlike getLocationById, which substitutes a new favorite.
     */
    suspend fun findByUuid(uuid: String): FavoriteLocation2? =
        performSuspending(database, true, false, WorkQueryAction(uuid, 16)) as FavoriteLocation2?

    suspend fun getMaxSorting(): Int =
        performSuspending(database, true, false, MultiCaseInvoker(29)) as Int

    suspend fun dispatchWith(favorite: FavoriteLocation2) {
        // The write actions receive this DAO as a SyncCoordinator, so the concrete class must be
        // one, or the cast throws ClassCastException.
        performSuspending(database, false, true, SyncDispatchAction(this as SyncCoordinator, favorite, 0))
    }

    suspend fun insertFavoriteLocation(favorite: FavoriteLocation2) {
        performSuspending(database, false, true, SyncDispatchAction(this as SyncCoordinator, favorite, 1))
    }

    /**
     * This is the same write as insertFavoriteLocation, with case 1.
     */
    suspend fun insert(favorite: FavoriteLocation2) = insertFavoriteLocation(favorite)

    suspend fun clearAll() {
        // This takes no favorite and uses the same invoker type as the list reads, with case 28.
        performSuspending(database, false, true, MultiCaseInvoker(28))
    }

    suspend fun delete(favorite: FavoriteLocation2) {
        performSuspending(database, false, true, SyncDispatchAction(this as SyncCoordinator, favorite, 2))
    }
}
