/*
 * Wraps a BluetoothDevice for the scan lists, adding an optional custom name and a connecting
 * flag. Equality and hash use only the wrapped device, so two wrappers of one device count as one
 * in addScannedDevice whatever their names.
 */
package app.zallebex.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.MutableStateFlow

class ScannedDevice2(val bluetoothDevice: BluetoothDevice) {

    /** A device a vendor scanner found, by its name and address. */
    constructor(name: String?, address: String) : this(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)) {
        // getRemoteDevice throws IllegalArgumentException for an invalid address.
        customName = name
    }

    var customName: String? = null

    val isConnecting = MutableStateFlow(false)

    val address: String
        get() = bluetoothDevice.address ?: ""

    /**
     * Falls back from customName to the device's name, then its address, then the empty string.
     */
    val displayName: String
        get() = customName ?: bluetoothDevice.name ?: bluetoothDevice.address ?: ""

    val name: String get() = displayName

    val connecting: MutableStateFlow<Boolean> get() = isConnecting

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ScannedDevice2 && bluetoothDevice == other.bluetoothDevice)
    }

    override fun hashCode(): Int {
        return bluetoothDevice.hashCode()
    }

    override fun toString(): String {
        return "ScannedDevice(bluetoothDevice=$bluetoothDevice)"
    }
}
