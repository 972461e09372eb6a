/*
 * Supplies Room with the runtime setup for WayDatabase: one tracked table, unseen_way, which is
 * also the only table cleared, plus an open delegate built around this database and a single
 * WayDao. Room calls the create methods while it builds the database, and callers reach the DAO
 * through getWayDao.
 */
package org.mibevel.lib.data.way

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import database.DatabaseOpenDelegate
import app.database.UnseenWayRepository as WayDao
import app.database.UnseenWayRepository as WayDao_DatabaseImpl
import kotlin.reflect.KClass

class WayDatabase_Impl : WayDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so the DAO is built once, on the first getWayDao
     * call, and the same instance is returned after that.
     */
    private val wayDaoHolder = lazy { WayDao_DatabaseImpl(this) }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "unseen_way")

    override fun clearAllTables() {
        performClear(false, "unseen_way")
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    // DAOs of this database need no type converters.
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        map[WayDao::class] = emptyList()
        return map
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    override fun getWayDao(): WayDao = wayDaoHolder.value
}
