/*
 * A stateless insert helper for the external_devices table, reachable from OfflineMapsLoader
 * through an extension property that returns this same object.
 */
package app.devices

import androidx.sqlite.SQLiteConnection
import app.maps.flow.OfflineMapsLoader

/** The device DAO's insert statement for `external_devices` (id 0 lets the table number the row). */
object DeviceInsertAdapter {
    fun H(connection: SQLiteConnection, device: BluetoothDeviceInfo) {
        // OR ABORT fails the step on a constraint conflict rather than replacing the existing row.
        val insert = connection.prepare("INSERT OR ABORT INTO `external_devices` (`id`,`device_name`,`device_address`,`device_type`,`name`,`address`) VALUES (nullif(?, 0),?,?,?,?,?)")
        try {
            insert.bindLong(1, device.id.toLong())
            insert.bindText(2, device.deviceName)
            insert.bindText(3, device.deviceAddress)
            insert.bindLong(4, device.deviceType.toLong())
            insert.bindText(5, device.name)
            insert.bindText(6, device.address)
            // The insert runs once, and the statement is closed in finally even if a bind throws.
            insert.step()
        } finally {
            insert.close()
        }
    }
}

val OfflineMapsLoader.entityAdapter: DeviceInsertAdapter get() = DeviceInsertAdapter
