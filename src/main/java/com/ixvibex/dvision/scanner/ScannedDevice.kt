/*
 * Describes a device found by a BLE scan, and checks whether a raw advertisement record qualifies
 * by carrying the LE flags and the service UUID taken from HudManager. Equality and hashing use
 * only the device, so two results for the same device with different RSSI values count as equal.
 * confirmAdvertisementData walks the advertising structures in order and stops as soon as both
 * conditions are met.
 */
package com.ixvibex.dvision.scanner

import com.ixvibex.dvision.DvisionDevice
import com.ixvibex.dvision.DvisionLog
import com.ixvibex.dvision.ble.HudManager
import com.ixvibex.dvision.util.getHexString
import kotlin.experimental.and

data class ScannedDevice(
        val device: DvisionDevice,
        val rssi: Int = Int.MAX_VALUE
) {

    /**
     * Integer arithmetic, for example an rssi of -60 gives 68 * 100 / 148 = 45.
     */
    val rssiPercent
        get() = (rssi + 128) * 100 / (127 + 21)

    override fun equals(other: Any?) = other is ScannedDevice && device == other.device

    override fun hashCode() = device.hashCode()

    companion object {
        private val FULL_UUID = HudManager.SERVICE_UUID.toString().replace("-", "")
        // Characters 4 to 7 of the 32-character lowercase hex form are where a 16-bit alias sits
        // in a base-form UUID.
        private val SHORT_UUID = FULL_UUID.substring(4, 8)

        private const val FLAGS_BIT: Byte = 0x01
        private const val MORE_16_BIT: Byte = 0x02
        private const val COMPLETE_16_BIT: Byte = 0x03
        private const val MORE_32_BIT: Byte = 0x04
        private const val COMPLETE_32_BIT: Byte = 0x05
        private const val MORE_128_BIT: Byte = 0x06
        private const val COMPLETE_128_BIT: Byte = 0x07
        private const val SOLICITATION_128_BIT: Byte = 0x15
        private const val LE_ENABLED: Byte = 0x03
        private const val LE_LIMITED_MODE: Byte = 0x01
        private const val LE_GENERAL_MODE: Byte = 0x02

        fun confirmAdvertisementData(advertisement: ByteArray?): Boolean {
            // A missing scan record never matches.
            advertisement ?: return false

            DvisionLog.v("confirmAdvertisementData: ${advertisement.getHexString()}")
            var i = 0
            var isLeEnabled = false
            var containsUuid = false

            try {
                fun ByteArray.getHexString(range: IntProgression): String =
                        range.joinToString("") { Integer.toHexString(advertisement[it].toInt() and 0xff).padStart(2, '0') }

                // Each advertising structure: length byte, type byte, then (length - 1) data bytes
                while (i < advertisement.size && (!isLeEnabled || !containsUuid)) {
                    val fieldLength = advertisement[i].toInt() and 0xff
                    // A zero length byte ends the significant data, so any trailing padding is
                    // ignored.
                    if (fieldLength == 0) break
                    val fieldName = advertisement[i + 1].toInt()
                    if (fieldName == FLAGS_BIT.toInt()) {
                        // The first data byte holds the flags, and the LE_ENABLED mask tests bits
                        // 0 and 1.
                        isLeEnabled = advertisement[i + 2] and LE_ENABLED != 0.toByte()
                    }
                    val stride = when (fieldName) {
                        MORE_16_BIT.toInt(), COMPLETE_16_BIT.toInt() -> 2
                        MORE_32_BIT.toInt(), COMPLETE_32_BIT.toInt() -> 4
                        MORE_128_BIT.toInt(), COMPLETE_128_BIT.toInt() -> 16
                        else -> 0
                    }
                    // 128-bit UUIDs are compared by their 16-bit part
                    val offset = if (fieldName in MORE_128_BIT..COMPLETE_128_BIT) 4 else stride
                    when (fieldName) {
                        SOLICITATION_128_BIT.toInt() -> {
                            // Reads the data bytes from last to first, because the UUID is sent
                            // little-endian; this makes the result comparable with FULL_UUID.
                            val uuid = advertisement.getHexString(i + fieldLength downTo i + 2)
                            if (uuid == FULL_UUID) containsUuid = true
                        }
                    }
                    if (!containsUuid && stride > 0) {
                        var j = i + 2
                        // j moves to the end of each entry before reading, so j - offset is the
                        // start of the 16-bit part. For a 16-bit field at i = 0 with length 3, j
                        // becomes 4 and bytes 2 and 3 are read.
                        while (j < i + fieldLength) {
                            j += stride
                            // Little-endian pair: bytes 0x34, 0x12 give "1234" (bytes read unsigned, so 0x90, 0xD1 give "d190").
                            val serviceId = Integer.toHexString(
                                    advertisement[j - offset + 1].toInt().and(0xff).shl(8) or advertisement[j - offset].toInt().and(0xff)
                            )
                            if (SHORT_UUID == serviceId) {
                                containsUuid = true
                                break
                            }
                        }
                    }
                    // Skips the length byte plus fieldLength bytes to reach the next structure.
                    i += fieldLength + 1
                }
            } catch (e: Exception) {
                // A length that runs past the array end throws here, and the result keeps what was
                // found before.
                DvisionLog.e(e)
            }

            return isLeEnabled && containsUuid
        }
    }
}
