/*
 * Drives a BLE bike display over the NUS service by packing navigation turns, remaining distance,
 * five-byte text and time into short byte packets that all leave through sendPacket as queued
 * writes. Incoming notifications arrive in handleValue: button packets step the display mode of
 * buttonHandler, heart-rate and crank-cadence readings go to the listener, and the software
 * revision read after connecting sets useNewNavigationApi. That flag changes several turn codes,
 * so packets built before the revision reply use the old codes. onConnected resets the per-session
 * flags and enables notifications, and g disables them before the base teardown.
 */
package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import androidx.appcompat.view.menu.d_2
import app.guidance.BikeNavigationDisplay
import app.listener.PlaybackListener
import app.navigation.TurnDirection
import app.navigation.TurnType
import app.persistence.UserPrefs
import logging.AppLogger
import kotlin.math.floor

class CoachSmartDevice(device: String, display: BikeNavigationDisplay, listener: PlaybackListener, val buttonHandler: BikeNavigationDisplay) : BleDevice(device, display) {
    /**
     * Turns each CSC crank reading (cumulative revolutions and event time) into the rpm value
     * forwarded to the listener.
     */
    private val distanceCalculator = CadenceCalculator()

    /**
     * Set to true by handleValue once the software revision is 0.2.6 or later. It changes U-turn
     * from 2 to 9, enables codes 13 and 11 for via-point and destination, and enables code 15 for
     * turns more than 50 m away.
     */
    @JvmField var useNewNavigationApi = false

    /**
     * Each stays false until the first nonzero reading of its stream, so leading zeros after a
     * connect are not forwarded. speedReceived gates heart-rate values, and distanceReceived gates
     * cadence values. onConnected clears both.
     */
    private var speedReceived = false
    private var distanceReceived = false

    init {
        this.listener = listener
    }

    /**
     * Maps a TurnType value to the device's turn byte. Right turns run 3..5 and left turns 6..8,
     * from slight to sharp, so TURN_SHARP_LEFT gives 8. Unknown codes fall through to 0, as do
     * via-point and destination under the old API.
     */
    fun getTurnCode(turnCode: Int): Byte {
        if (turnCode == TurnType.GO_STRAIGHT.value || turnCode == TurnType.HEAD_ON.value || turnCode == TurnType.START_AT_END_OF_STREET.value) {
            return (1).toByte()
        } else if (turnCode == TurnType.TURN_RIGHT.value) {
            return (4).toByte()
        } else if (turnCode == TurnType.TURN_SLIGHT_RIGHT.value) {
            return (3).toByte()
        } else if (turnCode == TurnType.TURN_SHARP_RIGHT.value) {
            return (5).toByte()
        } else if (turnCode == TurnType.TURN_LEFT.value) {
            return (7).toByte()
        } else if (turnCode == TurnType.TURN_SLIGHT_LEFT.value) {
            return (6).toByte()
        } else if (turnCode == TurnType.TURN_SHARP_LEFT.value) {
            return (8).toByte()
        } else if (turnCode == TurnType.U_TURN.value) {
            if (useNewNavigationApi) {
                return (9).toByte()
            }
            return (2).toByte()
        } else if (turnCode == TurnType.REACH_VIA_POINT.value) {
            if (useNewNavigationApi) {
                return (13).toByte()
            }
        } else if (turnCode == TurnType.REACHED_YOUR_DESTINATION.value) {
            if (useNewNavigationApi) {
                return (11).toByte()
            }
        } else if (turnCode == 5000) {
            return (24).toByte()
        } else if (turnCode == 5001) {
            return (25).toByte()
        } else if (turnCode == 5002) {
            return (27).toByte()
        } else if (turnCode == 5003) {
            return (26).toByte()
        } else if (turnCode == 6000) {
            return (10).toByte()
        }
        return (0).toByte()
    }

    /**
     * Sends a six-byte packet [1, 4, unit mode, route, distance high, distance low].
     * totalRemainingDistance is read as metres when isMetric and as feet otherwise, which the
     * conversion to metres below relies on.
     */
    fun sendNavigationInstruction(turnCode: Int, turnDirection: TurnDirection?, totalRemainingDistance: Double, isMetric: Boolean) {
        var totalRemainingDistancePacket = 0
        var totalRemainingDistancePacketMode = 0
        if (isMetric) {
            if (totalRemainingDistance < 1000) {
                totalRemainingDistancePacket = floor(totalRemainingDistance).toInt()
                totalRemainingDistancePacketMode = 99 // 99 = m metric
            } else {
                // From 1000 m up the value is sent under mode 101 as the distance divided by 100,
                // e.g. 2500 m becomes 25.
                totalRemainingDistancePacket = floor(totalRemainingDistance / 100).toInt()
                totalRemainingDistancePacketMode = 101 // 101 = km metric
            }
        } else {
            if (totalRemainingDistance < 1000) {
                totalRemainingDistancePacket = floor(totalRemainingDistance).toInt()
                totalRemainingDistancePacketMode = 100 // 100 = ft imperial (feet)
            } else {
                // With 5280 ft to a mile, dividing by 528 yields tenths of a mile, e.g. 7920 ft
                // becomes 15, meaning 1.5 miles.
                totalRemainingDistancePacket = floor(totalRemainingDistance / 528).toInt()
                totalRemainingDistancePacketMode = 102 // 102 = miles imperial (1/10th of a mile)
            }
        }
        val route: Byte
        if (turnDirection != null) {
            // The 50 m threshold is compared in metres, so imperial feet are converted first. For
            // example, 200 ft is about 61 m, which selects code 15 under the new API.
            var distance = totalRemainingDistance
            if (!isMetric) {
                distance *= 0.3048
            }
            // Far from the manoeuvre, the new API sends code 15 in place of the turn arrow. EXIT
            // never takes this path and always goes through getTurnCode.
            if (distance > 50 && turnDirection != TurnDirection.EXIT && useNewNavigationApi) {
                route = (15).toByte()
            } else {
                route = when (turnDirection) {
                    TurnDirection.STRAIGHT -> (1).toByte()
                    TurnDirection.RIGHT_HALF -> (3).toByte()
                    TurnDirection.RIGHT -> (4).toByte()
                    TurnDirection.RIGHT_SHARP -> (5).toByte()
                    TurnDirection.BACK -> if (useNewNavigationApi) (9).toByte() else (2).toByte()
                    TurnDirection.LEFT_SHARP -> (8).toByte()
                    TurnDirection.LEFT -> (7).toByte()
                    TurnDirection.LEFT_HALF -> (6).toByte()
                    TurnDirection.EXIT -> getTurnCode(turnCode)
                }
            }
        } else {
            route = getTurnCode(turnCode)
        }
        // The distance is written big-endian in two bytes. Values above 65535 lose their high
        // bits, e.g. 70000 is sent as 0x11 0x70.
        val packet = byteArrayOf(1.toByte(), 4.toByte(), totalRemainingDistancePacketMode.toByte(), route, ((totalRemainingDistancePacket shr 8) and 0xFF).toByte(), (totalRemainingDistancePacket and 0xFF).toByte())
        sendPacket(packet)
    }

    /**
     * Sends the text under code 0x80 as [0x01, 0x06, 0x80, b0..b4]. toByteArray encodes as UTF-8,
     * so any other length, including a multi-byte character that pushes the size past five, is
     * logged and dropped.
     */
    fun sendText(text: String) {
        val bytes = text.toByteArray()
        if (bytes.size != 5) {
            AppLogger.instance.error("Text has to be exactly 5 digits (bytes) long.")
            return
        }
        val textBytes = text.toByteArray()
        val packet = byteArrayOf(0x01.toByte(),0x06.toByte(),0x80.toByte(),textBytes[0],textBytes[1],textBytes[2],textBytes[3],textBytes[4])
        sendPacket(packet)
    }

    /**
     * Splits milliseconds into hour-of-day wrapped to 0..23, minutes and seconds, e.g. 3,723,000
     * ms gives 1 h 2 min 3 s and 25 h gives hour 1. mode fills the third byte, the slot
     * sendNavigationInstruction uses for its unit code.
     */
    fun sendTime(totalRemainingTime: Long, mode: Byte) {
        val seconds = totalRemainingTime / 1000L
        val minutes = seconds / 60L
        val hours = minutes / 60L % 24L
        val minutes_2 = minutes % 60L
        val seconds_2 = seconds % 60L
        val packet = byteArrayOf(1.toByte(), 4.toByte(), mode, (hours).toByte(), (minutes_2).toByte(), (seconds_2).toByte())
        sendPacket(packet)
    }

    /**
     * All send methods end here, queuing a write of the packet to the NUS RX characteristic
     * through enqueueWrite.
     */
    fun sendPacket(packet: ByteArray) {
        val payload = CharacteristicPayload(BleUuids.NUS_SERVICE, BleUuids.NUS_RX_CHAR, packet)
        enqueueWrite(payload, false)
    }

    override fun d(context: Context) {
        super.d(context)
        if (!isConnected) {
            d_2.p("o_synce")
        }
    }

    override fun g() {
        // Notifications are switched off only while the link is still up, before
        // super.g() tears it down.
        if (isConnected) {
            setNotifications(false, BleUuids.NUS_CONFIG, BleUuids.HEART_RATE_CONFIG, BleUuids.CSC_CONFIG)
        }
        super.g()
    }

    override fun isAutoReconnect(): Boolean =
        UserPrefs.holder.getPrefs(context).getFlag("pref_auto_reconnect_coachsmart")

    /**
     * Both received flags are cleared on every connect result, so each session waits again for a
     * first nonzero reading. Notifications are enabled only when status is true, but the software
     * revision read is queued either way. Its reply reaches handleValue, which may set
     * useNewNavigationApi.
     */
    override fun onConnected(status: Boolean) {
        speedReceived = false
        distanceReceived = false
        if (status) {
            setNotifications(true, BleUuids.NUS_CONFIG, BleUuids.HEART_RATE_CONFIG, BleUuids.CSC_CONFIG)
        }
        readCharacteristics(BleUuids.DEVICE_INFO_SERVICE, BleUuids.SOFTWARE_REVISION_CHAR)
        super.onConnected(status)
    }

    /**
     * The NUS branch matches on the service UUID, and the other branches match on the
     * characteristic UUID. A characteristic matching none of them is ignored.
     */
    override fun handleValue(characteristic: BluetoothGattCharacteristic) {
        if (characteristic.service.uuid == BleUuids.NUS_SERVICE) {
            if (characteristic.uuid == BleUuids.NUS_TX_CHAR) {
                val packet = characteristic.value
                // Button packets start with 0x11 and carry the button code in their third byte.
                // Shorter packets or other leading bytes are ignored.
                if (packet.size >= 3 && packet[0].toInt() == 0x11) {
                    // Button codes 0x01 and 0x04 step the display mode until one matches, then refresh
                    when (packet[2].toInt()) {
                        0x01 -> {
                            do {
                                buttonHandler.displayMode = buttonHandler.displayMode.getDisplay()
                            } while (!buttonHandler.displayMode.isEnd())
                            buttonHandler.sendUpdate()
                        }
                        // Codes 0x02, 0x10, 0x20 and 0x40 are accepted but do nothing. Only codes
                        // outside the listed set are logged.
                        0x02 -> {
                        }
                        0x04 -> {
                            do {
                                buttonHandler.displayMode = buttonHandler.displayMode.getPreviousDisplay()
                            } while (!buttonHandler.displayMode.isEnd())
                            buttonHandler.sendUpdate()
                        }
                        0x10,
                        0x20,
                        0x40 -> {
                        }
                        else -> {
                            AppLogger.instance.warn("Unknown button code: %s", packet[2])
                            return
                        }
                    }
                }
            }
        } else if (characteristic.uuid == BleUuids.HEART_RATE_MEASUREMENT_CHAR) {
            // Bit 0 of the flags selects an 8- or 16-bit value at offset 1, e.g. flags 0x01
            // followed by bytes 0x48 0x00 reads 72.
            val flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
            val valueFormat = if ((flags and 0x01) == 1) BluetoothGattCharacteristic.FORMAT_UINT16 else BluetoothGattCharacteristic.FORMAT_UINT8

            val data = characteristic.getIntValue(valueFormat, 1)
            if (data > 0 && !speedReceived) {
                speedReceived = true
            }
            if (speedReceived) {
                // After one nonzero value has arrived, later zeros are forwarded too.
                listener.let { it?.onModeChanged(data)}
            }
        } else if (characteristic.uuid == BleUuids.CSC_MEASUREMENT_CHAR) {
            val flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
            var spd_rpm = 0
            // Bit 1 of the CSC flags marks crank data: cumulative revolutions then event time,
            // placed after the six wheel-data bytes when bit 0 is set. Without it the value stays 0.
            if ((flags and 0x02) == 0x02) {
                val crankOffset = if ((flags and 0x01) == 0x01) 7 else 1
                val revolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, crankOffset)
                val eventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, crankOffset + 2)
                spd_rpm = distanceCalculator.calculateCadence(revolutions, eventTime)
            }

            if (spd_rpm > 0 && !distanceReceived) {
                distanceReceived = true
            }
            if (distanceReceived) {
                // Cadence is passed as the second argument, and the first is always 0 on this
                // path.
                listener.let { it?.onOffsetChanged(0, spd_rpm) }
            }
        } else if (characteristic.uuid == BleUuids.SOFTWARE_REVISION_CHAR) {
            val softwareRevision = characteristic.getStringValue(0)
            if (softwareRevision != null) {
                // The revision needs at least three dot-separated parts. Fewer parts leave the
                // flag unchanged, and non-numeric parts are logged as a parse error.
                val parts = softwareRevision.split(Regex("\\.")).toTypedArray()
                if (parts.size > 2) {
                    try {
                        val major = parts[0].toInt()
                        val minor = parts[1].toInt()
                        val patch = parts[2].toInt()
                        // True only for versions below 0.2.6. For example, 0.1.9 and 0.2.5 keep
                        // the old API, while 0.2.6, 0.3.0 and 1.0.0 set the flag.
                        if (major <= 0 && (major != 0 || minor <= 2) && (major != 0 || minor != 2 || patch < 6)) {
                            AppLogger.instance.info("Using old navigation api v1.0")
                            return
                        }
                        AppLogger.instance.info("Using new navigation api v1.1 or higher")
                        useNewNavigationApi = true
                    } catch (e: NumberFormatException) {
                        AppLogger.instance.error(e, "Cannot parse software revision: %s", softwareRevision)
                    }
                }
            }
        }
    }
}
