/*
 * Wires Room to OfflineGridDatabase's five tables (continent, continent_and_area, grid_area,
 * grid_area_and_tile and grid_tile) and to four DAOs, each built lazily from this database. The
 * tracker and performClear name the same five tables in the same order, so a table added to one
 * list must be added to the other. getRequiredTypeConverterClasses lists all four DAO types, and
 * each of the four accessors returns one holder's value.
 */
package org.mibevel.lib.offlinemaps.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import database.DatabaseOpenDelegate
import kotlin.reflect.KClass
import app.offlinemaps.DatabaseHolder as ContinentAndAreaDao
import app.offlinemaps.DatabaseHolder as ContinentAndAreaDao_DatabaseImpl
import app.offlinemaps.ContinentAreasDao as ContinentDao
import app.offlinemaps.ContinentAreasDao as ContinentDao_DatabaseImpl
import app.offlinemaps.GridAreaTileDao as GridAreaAndTileDao
import app.offlinemaps.GridAreaTileDao as GridAreaAndTileDao_DatabaseImpl
import app.offlinemaps.RelationDao as GridAreaDao
import app.offlinemaps.RelationDao as GridAreaDao_DatabaseImpl

@Suppress("ktlint:standard:class-naming")
class OfflineGridDatabase_Impl : OfflineGridDatabase() {
    /**
     * There is one holder per DAO, and each builds its object on first access, passing this
     * database, then keeps it for later calls.
     */
    private val continentDaoHolder = lazy { ContinentDao_DatabaseImpl(this) }
    private val continentAndAreaDaoHolder = lazy { ContinentAndAreaDao_DatabaseImpl(this) }
    private val gridAreaDaoHolder = lazy { GridAreaDao_DatabaseImpl(this) }
    private val gridAreaAndTileDaoHolder = lazy { GridAreaAndTileDao_DatabaseImpl(this) }

    /**
     * The two empty maps declare no shadow tables and no views, so only the five named tables are
     * watched for changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "continent",
            "continent_and_area",
            "grid_area",
            "grid_area_and_tile",
            "grid_tile",
        )

    override fun clearAllTables() {
        performClear(
            false,
            "continent",
            "continent_and_area",
            "grid_area",
            "grid_area_and_tile",
            "grid_tile",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    // DAOs of this database need no type converters.
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // One shared empty list serves as the value for every DAO entry.
        val noConverters = emptyList<KClass<*>>()
        map[ContinentDao::class] = noConverters
        map[ContinentAndAreaDao::class] = noConverters
        map[GridAreaDao::class] = noConverters
        map[GridAreaAndTileDao::class] = noConverters
        return map
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * Accessor-to-type pairs: regionDao returns ContinentAndAreaDao, gridDao returns GridAreaDao,
     * statusDao returns GridAreaAndTileDao and tileDao returns ContinentDao.
     */
    override fun regionDao(): ContinentAndAreaDao = continentAndAreaDaoHolder.value

    override fun gridDao(): GridAreaDao = gridAreaDaoHolder.value

    override fun statusDao(): GridAreaAndTileDao = gridAreaAndTileDaoHolder.value

    override fun tileDao(): ContinentDao = continentDaoHolder.value
}
