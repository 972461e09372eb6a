package app.ble

import java.util.UUID

/** A service and the characteristics in it whose notifications are switched together. */
class NotifyConfig(@JvmField val service: UUID, vararg characteristics: UUID) {
    @JvmField val characteristics: List<UUID> = characteristics.toList()
}

/** GATT services and characteristics the app's BLE devices use. */
object BleUuids {
    private fun sig(short: Int): UUID = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", short))

    @JvmField val CLIENT_CONFIG_DESCRIPTOR: UUID = sig(0x2902)

    @JvmField val HEART_RATE_SERVICE: UUID = sig(0x180D)
    @JvmField val HEART_RATE_MEASUREMENT_CHAR: UUID = sig(0x2A37)
    @JvmField val HEART_RATE_CONFIG = NotifyConfig(HEART_RATE_SERVICE, HEART_RATE_MEASUREMENT_CHAR)

    @JvmField val CSC_SERVICE: UUID = sig(0x1816)
    @JvmField val CSC_MEASUREMENT_CHAR: UUID = sig(0x2A5B)
    @JvmField val CSC_CONFIG = NotifyConfig(CSC_SERVICE, CSC_MEASUREMENT_CHAR)

    @JvmField val DEVICE_INFO_SERVICE: UUID = sig(0x180A)
    @JvmField val SERIAL_NUMBER_CHAR: UUID = sig(0x2A25)
    @JvmField val SOFTWARE_REVISION_CHAR: UUID = sig(0x2A28)
    @JvmField val MANUFACTURER_NAME_CHAR: UUID = sig(0x2A29)

    // Nordic UART Service: RX is written by the app, TX notifies.
    @JvmField val NUS_SERVICE: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    @JvmField val NUS_RX_CHAR: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    @JvmField val NUS_TX_CHAR: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    @JvmField val NUS_CONFIG = NotifyConfig(NUS_SERVICE, NUS_TX_CHAR)

    // Vendor UUIDs below: no value for them shows in the tree, so they are placeholders (the BLE devices are stand-ins here).
    private fun vendor(device: Int, id: Int): UUID = UUID(0x00000000_0000_1000L or (device.toLong() shl 48) or (id.toLong() shl 32), 0L)

    // Impulse bike (Melrero protocol): status and data are written and notified on the same characteristics.
    @JvmField val CUSTOM_SERVICE_UUID: UUID = vendor(1, 0)
    @JvmField val CUSTOM_STATUS_CHAR: UUID = vendor(1, 1)
    @JvmField val CUSTOM_DATA_CHAR: UUID = vendor(1, 2)
    @JvmField val CUSTOM_CHAR_STATUS: UUID = CUSTOM_STATUS_CHAR
    @JvmField val CUSTOM_CHAR_DATA: UUID = CUSTOM_DATA_CHAR
    @JvmField val CUSTOM_WRITE_CHAR: UUID = CUSTOM_DATA_CHAR
    @JvmField val CUSTOM_CONFIG = NotifyConfig(CUSTOM_SERVICE_UUID, CUSTOM_STATUS_CHAR, CUSTOM_DATA_CHAR)

    // Loup: advertised service, maneuver frames, parameter requests/values and the drive-data channels.
    @JvmField val LOUP_SERVICE_UUID: UUID = vendor(2, 0)
    @JvmField val MANEUVER_SERVICE: UUID = vendor(2, 1)
    @JvmField val MANEUVER_CHARACTERISTIC: UUID = vendor(2, 2)
    @JvmField val PARAMETER_SERVICE: UUID = vendor(2, 3)
    @JvmField val PARAMETER_REQUEST_CHARACTERISTIC: UUID = vendor(2, 4)
    @JvmField val PARAMETER_VALUE_CHARACTERISTIC: UUID = vendor(2, 5)
    @JvmField val PARAMETER_NOTIFY_CHARACTERISTIC: UUID = vendor(2, 6)
    @JvmField val VENDOR_CONFIG = NotifyConfig(PARAMETER_SERVICE, PARAMETER_VALUE_CHARACTERISTIC, PARAMETER_NOTIFY_CHARACTERISTIC)
    @JvmField val VENDOR_SERVICE_P: UUID = PARAMETER_SERVICE
    @JvmField val VENDOR_CHAR_T: UUID = PARAMETER_REQUEST_CHARACTERISTIC
    @JvmField val VENDOR_CHAR_W: UUID = vendor(2, 7)
    @JvmField val VENDOR_SERVICE_N: UUID = vendor(2, 8)
    @JvmField val VENDOR_CHAR_R: UUID = vendor(2, 9)
    @JvmField val VENDOR_SERVICE: UUID = vendor(2, 10)
    @JvmField val VENDOR_CHARACTERISTIC: UUID = vendor(2, 11)
    @JvmField val DISPLAY_SERVICE: UUID = MANEUVER_SERVICE
    @JvmField val DISPLAY_CHARACTERISTIC: UUID = MANEUVER_CHARACTERISTIC
}
