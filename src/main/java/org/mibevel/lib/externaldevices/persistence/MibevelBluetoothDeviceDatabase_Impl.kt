/*
 * Gives Room the runtime setup for MibevelBluetoothDeviceDatabase, whose only table is
 * external_devices. An invalidation tracker watches that table and clearAllTables empties it, so
 * both must name the same table. The open delegate wraps this database, and deviceDao hands out
 * one BluetoothDeviceDao that is built lazily on first request.
 */
package org.mibevel.lib.externaldevices.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.maps.flow.OfflineMapsLoader as BluetoothDeviceDao
import app.maps.flow.OfflineMapsLoader as BluetoothDeviceDao_DatabaseImpl
import database.DatabaseOpenDelegate
import kotlin.reflect.KClass

class MibevelBluetoothDeviceDatabase_Impl : MibevelBluetoothDeviceDatabase() {
    private val bluetoothDeviceDaoHolder = lazy { BluetoothDeviceDao_DatabaseImpl(this) }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "external_devices")

    /**
     * The false flag means Room does no foreign-key handling around the delete.
     */
    override fun clearAllTables() {
        performClear(false, "external_devices")
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    // DAOs of this database need no type converters.
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        map[BluetoothDeviceDao::class] = emptyList()
        return map
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /**
     * Reads the lazy holder, so every call returns the same DAO instance.
     */
    override fun deviceDao(): BluetoothDeviceDao = bluetoothDeviceDaoHolder.value
}
