/*
 * Keeps the paired Bluetooth devices in a persistent database and answers lookups by type, by
 * address and across all records. Each add method first clears the stored devices of its type and
 * then inserts one BluetoothDeviceInfo, so the new device replaces earlier ones of that type.
 * Reads and deletes go through ContinentNames.performQuery on the DAO's source, with a query
 * object built from the type code or the address.
 */
package app.devices

import android.content.Context
import api.AppHelper
import app.state.MultiCaseInvoker
import app.ui.DbQueryFunction
import app.ui.WorkQueryAction
import ib.ListUtils
import java.io.Serializable
import java.util.TreeSet
import kd.ContinentNames
import org.mibevel.lib.externaldevices.persistence.MibevelBluetoothDeviceDatabase
import uj.AppLogger
import vb.CursorUtil

class DeviceRepository(context: Context) {

    private val appContext = context.applicationContext

    /**
     * Each DeviceRepository builds its own handle on the store named "mibevel-bluetooth-devices",
     * and the result of build() is cast to the database class.
     */
    private val database = CursorUtil.databaseBuilder(context, MibevelBluetoothDeviceDatabase::class.java, "mibevel-bluetooth-devices").build() as MibevelBluetoothDeviceDatabase;

    suspend fun addCadenceSensor (id:String, deviceAddress:String) {
        clearDevices(DeviceType.CadenceSensor)
        database.deviceDao().load(BluetoothDeviceInfo(id, deviceAddress, DeviceType.CadenceSensor.type))
    }
    suspend fun addPulseSensor (id:String, deviceAddress:String) {
        clearDevices(DeviceType.PulseSensor)
        database.deviceDao().load(BluetoothDeviceInfo(id, deviceAddress, DeviceType.PulseSensor.type))
    }
    suspend fun addCoachsmartCockpit (id:String, deviceAddress:String) {
        clearDevices(DeviceType.CoachsmartCockpit)
        database.deviceDao().load(BluetoothDeviceInfo(id, deviceAddress, DeviceType.CoachsmartCockpit.type))
    }
    // Returns true if a device with this address is already stored; otherwise replaces the stored Loup cockpit.
    suspend fun hasLoupCockpit (id:String, deviceAddress:String):Boolean {
        // The lookup matches by address, not by type. Because it returns before clearDevices runs,
        // an address already stored under any type leaves the current Loup record as it is.
        val devices = ContinentNames.performQuery(database.deviceDao().source, true, false, WorkQueryAction(deviceAddress, 13)) as List<*>
        if (devices.isNotEmpty()) return true

        clearDevices(DeviceType.LoupCockpit)
        database.deviceDao().load(BluetoothDeviceInfo(id, deviceAddress, DeviceType.LoupCockpit.type))

        return false
    }
    suspend fun addTilsberkDvisionCockpit (id:String, deviceAddress:String) {
        clearDevices(DeviceType.TilsberkDvisionCockpit)
        database.deviceDao().load(BluetoothDeviceInfo(id, deviceAddress, DeviceType.TilsberkDvisionCockpit.type))
    }
    // The turn-by-turn displays (Loup, Dvision) in use are disconnected.
    suspend fun disconnectTbts() {
        // Only the running turn-guidance sensors are stopped; the stored device records are not
        // touched.
        SensorHub.getInstance(appContext).stopSensors(app.guidance.TurnGuidance::class.java)
    }
    suspend fun clearDevices(type: DeviceType) {
        // The result of the delete query is discarded, so the log line is written whatever the
        // query removed.
        ContinentNames.performQuery(database.deviceDao().source, false, true, DbQueryFunction(type.type, 6))
        AppLogger.logger.log("All $type devices were cleared.")
    }
    suspend fun getDevices(type: DeviceType): java.util.SortedSet<BluetoothDeviceBase> {
        val results = ContinentNames.performQuery(database.deviceDao().source, true, false, DbQueryFunction(type.type, 5));
        // -> act as a set
        val save = TreeSet<BluetoothDeviceInfo>()
        // A TreeSet with no comparator orders by the elements' natural order. Records that compare
        // as equal are merged into one, so the count logged can be lower than the number of rows.
        ListUtils.toCollection(results as Iterable<BluetoothDeviceInfo>, save)
        AppLogger.logger.log("Receiving all devices of type $type: ${save.size} found.")
        // Generics are erased at runtime, so this cast never fails; the set still holds only
        // BluetoothDeviceInfo objects.
        @Suppress("UNCHECKED_CAST")
        return save as java.util.SortedSet<BluetoothDeviceBase>
    }
    suspend fun getAllDevices(): Any? {
        val devices = ContinentNames.performQuery(database.deviceDao().source, true, false, MultiCaseInvoker(13));
        return ListUtils.toList(devices as Iterable<*>)
    }
    // getAllDevices' query reads the stored addresses only.
    suspend fun getAssignedAddresses(): Set<String> =
        (getAllDevices() as List<*>).mapTo(TreeSet()) { it as String }
    /** The stored device with this address (the query hasLoupCockpit runs), or null. */
    suspend fun getDevice(deviceAddress: String): BluetoothDeviceInfo? =
        (ContinentNames.performQuery(database.deviceDao().source, true, false, WorkQueryAction(deviceAddress, 13)) as List<*>).firstOrNull() as BluetoothDeviceInfo?
    suspend fun hasDevices(): Boolean {
        // True as soon as the query returns at least one row of any type.
        val devices = ContinentNames.performQuery(database.deviceDao().source, true, false, MultiCaseInvoker(14)) as List<*>;
        return devices.isNotEmpty()
    }

    companion object {
        @Volatile var instance: DeviceRepository? = null;

        val appHelper = AppHelper(4);

        /**
         * Hands the application context, not the caller's context, to appHelper, so a short-lived
         * Activity is not passed along.
         */
        @JvmStatic
        fun get(context: Context): DeviceRepository = appHelper.getSecondaryInstance(context.applicationContext)

    }

}
