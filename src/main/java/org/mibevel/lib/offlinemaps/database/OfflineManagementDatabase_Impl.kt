/*
 * Provides Room with OfflineManagementDatabase's runtime setup: an invalidation tracker and a
 * clear over OfflineDownloadMetadata, SelectedGridTile, SelectedToDeleteGridTile and
 * OfflineDownloadOptions, plus four DAOs created lazily from this database. Both table lists hold
 * the same four names in the same order and must change together. No auto migrations or specs are
 * declared, and every DAO maps to an empty converter list, so Room asks the builder for no extra
 * objects.
 */
package org.mibevel.lib.offlinemaps.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import database.DatabaseOpenDelegate
import kotlin.reflect.KClass
import app.offlinemaps.OfflineDownloadStore as OfflineDownloadMetadataDao
import app.offlinemaps.OfflineDownloadStore as OfflineDownloadMetadataDao_DatabaseImpl
import app.offlinemaps.OfflineMapStore as OfflineDownloadOptionsDao
import app.offlinemaps.OfflineMapStore as OfflineDownloadOptionsDao_DatabaseImpl
import app.offlinemaps.SelectedTileStore as SelectedGridTileDao
import app.offlinemaps.SelectedTileStore as SelectedGridTileDao_DatabaseImpl
import app.offlinemaps.OfflineCacheStore as SelectedToDeleteGridTileDao
import app.offlinemaps.OfflineCacheStore as SelectedToDeleteGridTileDao_DatabaseImpl

@Suppress("ktlint:standard:class-naming")
class OfflineManagementDatabase_Impl : OfflineManagementDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so two threads asking at the same moment still get
     * a single DAO per holder.
     */
    private val offlineDownloadMetadataDaoHolder = lazy { OfflineDownloadMetadataDao_DatabaseImpl(this) }
    private val offlineDownloadOptionsDaoHolder = lazy { OfflineDownloadOptionsDao_DatabaseImpl(this) }
    private val selectedGridTileDaoHolder = lazy { SelectedGridTileDao_DatabaseImpl(this) }
    private val selectedToDeleteGridTileDaoHolder = lazy { SelectedToDeleteGridTileDao_DatabaseImpl(this) }

    /**
     * Writes to these four tables are reported to observers, and the empty maps declare no shadow
     * tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "OfflineDownloadMetadata",
            "SelectedGridTile",
            "SelectedToDeleteGridTile",
            "OfflineDownloadOptions",
        )

    /**
     * Deletes the rows from all four tables. The false flag means Room does no foreign-key
     * handling during the clear.
     */
    override fun clearAllTables() {
        performClear(
            false,
            "OfflineDownloadMetadata",
            "SelectedGridTile",
            "SelectedToDeleteGridTile",
            "OfflineDownloadOptions",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    // DAOs of this database need no type converters.
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        val noConverters = emptyList<KClass<*>>()
        map[OfflineDownloadMetadataDao::class] = noConverters
        map[SelectedGridTileDao::class] = noConverters
        map[SelectedToDeleteGridTileDao::class] = noConverters
        map[OfflineDownloadOptionsDao::class] = noConverters
        return map
    }

    /**
     * The autoMigrationSpecs argument is not read, and no migration comes from here.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * jobDao, optionsDao, stateDao and groupDao return the metadata, options, selected-tile and
     * selected-to-delete DAOs, and each returns the same instance on every call.
     */
    override fun jobDao(): OfflineDownloadMetadataDao = offlineDownloadMetadataDaoHolder.value

    override fun optionsDao(): OfflineDownloadOptionsDao = offlineDownloadOptionsDaoHolder.value

    override fun stateDao(): SelectedGridTileDao = selectedGridTileDaoHolder.value

    override fun groupDao(): SelectedToDeleteGridTileDao = selectedToDeleteGridTileDaoHolder.value
}
